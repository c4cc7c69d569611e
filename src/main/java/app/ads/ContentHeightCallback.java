package app.ads;

import android.text.TextUtils;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/contentHeight" gmsg of a fluid ad: the page reports its content height, and the view
 * takes it as its requested height and lays itself out again when it changed.
 */
public final class ContentHeightCallback implements RequestHandler2<AdWebView> {
    public final AdWebViewImpl webView;

    public ContentHeightCallback(AdWebViewImpl webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(AdWebView context, Map<String, String> parameters) {
        if (parameters == null) {
            return;
        }
        String height = parameters.get("height");
        if (TextUtils.isEmpty(height)) {
            return;
        }
        try {
            int parsed = Integer.parseInt(height);
            synchronized (webView) {
                if (webView.requestedHeight != parsed) {
                    webView.requestedHeight = parsed;
                    webView.requestLayout();
                }
            }
        } catch (Exception e) {
            AdLog.warnWithThrowable("Exception occurred while getting webview content height", e);
        }
    }
}
