package app.ads;

import java.lang.ref.WeakReference;

/**
 * The web view a Listener3 session is told of app state changes through, held weakly so that a
 * destroyed web view is not kept alive by the registry; once cleared, the session is skipped.
 */
public final class WeakTarget {
    public final WeakReference<AdWebView> reference;

    public WeakTarget(AdWebView webView) {
        this.reference = new WeakReference<>(webView);
    }

    /** The web view, or null once it has been collected. */
    public final AdWebView get() {
        return this.reference.get();
    }
}
