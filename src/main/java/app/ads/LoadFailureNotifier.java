package app.ads;

/**
 * Tells an AdLoadCallback that the load failed, with the error (AppEventQueue.onFailure).
 */
public final class LoadFailureNotifier implements ValueCallback2 {
    public final RequestHolder2 error;

    public LoadFailureNotifier(RequestHolder2 error) {
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        ((AdLoadCallback) obj).onAdLoaded(this.error);
    }
}
