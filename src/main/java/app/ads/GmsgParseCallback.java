package app.ads;

import android.net.Uri;

import ads.debug.AdLog;

import java.util.List;
import java.util.Map;

/**
 * Receives the query parameters of a gmsg URL parsed off the main thread (AdWebViewClient.handleGmsg
 * for long queries) and dispatches them to the path's handlers; a failed parse is only logged.
 */
public final class GmsgParseCallback implements ResultHandler<Map<String, String>> {
    public final AdWebViewClient client;
    public final List<RequestHandler2<? super AdWebView>> handlers;
    public final String path;
    public final Uri uri;

    public GmsgParseCallback(AdWebViewClient client, List<RequestHandler2<? super AdWebView>> handlers, String path, Uri uri) {
        this.client = client;
        this.handlers = handlers;
        this.path = path;
        this.uri = uri;
    }

    @Override
    public final void onSuccess(Map<String, String> params) {
        this.client.dispatchGmsg(params, this.handlers, this.path);
    }

    @Override
    public final void onFailure(Throwable t) {
        AdLog.warn("Failed to parse gmsg params for: " + this.uri);
    }
}
