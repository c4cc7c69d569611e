/*
 * Weak reference to a WebView, so holding it does not keep the view alive. After collection, get
 * returns null.
 */
package app.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewRef extends WeakReference<WebView> {
    public WebViewRef(WebView webView) {
        super(webView);
    }
}
