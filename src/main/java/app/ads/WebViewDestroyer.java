/*
 * Callback that asks the web view's client to check its attach state, and does nothing when no
 * client is set.
 */
package app.ads;

public final class WebViewDestroyer implements Callback2 {
    public final AdWebView owner;

    public WebViewDestroyer(AdWebView adWebView) {
        this.owner = adWebView;
    }

    @Override
    public final void onAdClicked() {
        AdWebView owner = this.owner;
        // Assumes the client is an AdWebViewClient; any other client type throws
        // ClassCastException.
        if (owner.getWebViewClient() != null) {
            ((AdWebViewClient) owner.getWebViewClient()).checkAttach();
        }
    }
}
