package app.ads;

/**
 * A native custom-template ad on the client's side: wraps the ad's binder ({@link RemoteService})
 * as handed out by the ads service. LazyHolder makes one per remote ad; a mediation adapter's
 * listener keeps one, from which {@link MediationAdapterWrapper#getNativeVideoController()} hands
 * the binder back.
 */
public final class RemoteAdOptions implements ads.formats.AdOptions {
    public final RemoteService service;

    public RemoteAdOptions(RemoteService service) {
        this.service = service;
    }
}
