package app.ads;

import java.util.Map;

import ads.debug.AdLog;

/**
 * UrlHandlers.closeHandler. The first commit shows no job for it: no gmsg registers it and no
 * caller tells what it does, so a message handed to it is only logged.
 */
public final class CloseHandler implements RequestHandler2<AdWebView> {
    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        AdLog.info("UrlHandlers.closeHandler received a gmsg: " + parameters);
    }
}
