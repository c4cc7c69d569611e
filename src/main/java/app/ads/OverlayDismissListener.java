/*
 * A callback that, on onAdClicked, casts the web view's client to AdWebViewClient and calls
 * checkAttach, and does nothing when the client is null.
 */
package app.ads;

public final class OverlayDismissListener implements Callback2 {
    public final AdWebView adWebView;

    public OverlayDismissListener(AdWebView adWebView2) {
        this.adWebView = adWebView2;
    }

    @Override
    public final void onAdClicked() {
        AdWebView adWebView2 = this.adWebView;
        if (adWebView2.getWebViewClient() != null) {
            ((AdWebViewClient) adWebView2.getWebViewClient()).checkAttach();
        }
    }
}
