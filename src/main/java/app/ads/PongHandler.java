package app.ads;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/videoMeta" gmsg (UrlHandlers.pongHandler). The first commit shows no job for it: nothing
 * in the tree keeps the video metadata the page sends (no member of the ad's context takes it), so
 * the message is only logged.
 */
public final class PongHandler implements RequestHandler2<AdContext> {
    @Override
    public final void handle(AdContext context, Map<String, String> parameters) {
        AdLog.info("Received the /videoMeta gmsg: " + parameters);
    }
}
