/*
 * Handles the outcome of parsing gmsg parameters. On success, the resulting map goes to the web
 * view client together with the stored keys and request key; on failure, a warning naming the URI
 * is logged.
 */
package app.ads;

import android.net.Uri;

import java.util.List;
import java.util.Map;

import ads.debug.AdLog;

public final class ParamsCallback implements ResultHandler {
    public final AdWebViewClient handler;

    public final List keys;

    public final String requestKey;

    public final Uri uri;

    public ParamsCallback(AdWebViewClient handler, List keys, String requestKey, Uri uri) {
        this.handler = handler;
        this.keys = keys;
        this.requestKey = requestKey;
        this.uri = uri;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast without a check, so a result that is not a Map throws
        // ClassCastException.
        Map params = (Map) result;
        handler.dispatchGmsg(params, keys, requestKey);
    }

    @Override
    public void onFailure(Throwable throwable) {
        String valueOf = String.valueOf(uri);
        // The bare prefix is used only when the URI renders as an empty string; a null URI renders
        // as "null".
        AdLog.warn(valueOf.length() != 0
                ? "Failed to parse gmsg params for: ".concat(valueOf)
                : new String("Failed to parse gmsg params for: "));
    }
}
