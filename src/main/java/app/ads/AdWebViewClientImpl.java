package app.ads;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * The ad WebView client from API 21 on (ads.debug.ApiLevel21Helper makes it): the request
 * callback of that level carries the request headers, which go on to the interception.
 */
@TargetApi(21)
public final class AdWebViewClientImpl extends AdWebViewClient {
    public AdWebViewClientImpl(AdWebView adWebView, AdRequestTracker requestTracker, boolean isSubmitted) {
        super(adWebView, requestTracker, isSubmitted);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        return interceptRequest(request.getUrl().toString(), request.getRequestHeaders());
    }
}
