package app.ads;

/**
 * The request component's bundle module (RequestBuilder4.signalTracking): it holds the
 * AdBundleHolder that the renderer fills before each load (the view context, the request extras
 * and the request configuration).
 */
public final class AdBundleProvider {
    public final AdBundleHolder holder;

    public AdBundleProvider(AdBundleHolder holder) {
        this.holder = holder;
    }
}
