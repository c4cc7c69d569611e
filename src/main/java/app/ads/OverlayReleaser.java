/*
 * On releaseOverlay, makes the ad web view's client check its attach state. Nothing happens when
 * the web view has no view, and that view must be an AdWebViewClient.
 */
package app.ads;

public final class OverlayReleaser implements OverlayListener {
    public final AdWebView adWebView;

    public OverlayReleaser(AdWebView adWebView) {
        this.adWebView = adWebView;
    }

    @Override
    public final void releaseOverlay() {
        AdWebView adWebView = this.adWebView;
        if (adWebView.getView() != null) {
            ((AdWebViewClient) adWebView.getView()).checkAttach();
        }
    }
}
