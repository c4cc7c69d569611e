package app.ads;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;

/**
 * The object an ad page reaches as window.googleAdsJsInterface (AdWebViewImpl adds it): the page
 * hands it gmsg URLs through notify(url), and each is passed on the main thread to the gmsg
 * handlers of the target web view's client (AdWebViewClient.handleGmsg).
 */
public final class JsBridge<T> {
    public final T view;
    public final ConfigHolder target;

    public JsBridge(T view, ConfigHolder target) {
        this.view = view;
        this.target = target;
    }

    @JavascriptInterface
    public void notify(String url) {
        if (TextUtils.isEmpty(url)) {
            AdLog.warn("URL is empty, ignoring message");
            return;
        }
        Uri uri = Uri.parse(url);
        ActivityLauncher.handler.post(() -> deliver(uri));
    }

    /** Runs on the main thread; a web view without an AdWebViewClient drops the message. */
    public void deliver(Uri uri) {
        WebViewClient client = this.target.config.getWebViewClient();
        if (!(client instanceof AdWebViewClient)) {
            AdLog.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
            return;
        }
        ((AdWebViewClient) client).handleGmsg(uri);
    }
}
