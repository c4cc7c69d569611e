/*
 * Destroys the bridge's WebView when run; the view is captured at construction, so later changes
 * to the bridge's field do not change which view is destroyed.
 */
package app.ads;

import android.webkit.WebView;

public final class WebViewDestroyTask implements Runnable {
    public final WebViewJsBridge owner;
    public final WebView webView;
    public WebViewDestroyTask(WebViewJsBridge bridge) {
        this.owner = bridge;
        this.webView = this.owner.webView;
    }
    @Override
    public final void run() {
        this.webView.destroy();
    }
}
