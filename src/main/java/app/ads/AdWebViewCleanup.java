/*
 * On cleanup, releases the wrapped ad web view's event listener if one is set; the cast requires
 * that listener to be a ListenerImpl.
 */
package app.ads;

public final class AdWebViewCleanup implements Releasable {
    public final AdWebView adHolder;

    public AdWebViewCleanup(AdWebView adWebView) {
        this.adHolder = adWebView;
    }

    @Override
    public final void cleanup() {
        if (this.adHolder.getEventListener() != null) {
            ((ListenerImpl) this.adHolder.getEventListener()).release();
        }
    }
}
