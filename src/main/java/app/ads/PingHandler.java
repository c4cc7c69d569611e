package app.ads;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/video" gmsg: places the ad's video underlay (held by the web view's overlay controller)
 * at the bounds the page gives, "x", "y", "w" and "h" in pixels (the names the underlay's own
 * log gives them; a zero width or height keeps its layout). Nothing happens while the view holds
 * no underlay. The ad's context is the ad web view, as for the other gmsgs.
 */
public final class PingHandler implements RequestHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        AdVideoHolder holder = webView.getAdOverlayController();
        VideoUnderlayView underlay = holder == null ? null : holder.getAdVideoUnderlay();
        if (underlay == null) {
            AdLog.warn("No video underlay for the /video gmsg.");
            return;
        }
        Map<String, String> parameters = map;
        try {
            underlay.setVideoBounds(
                    Integer.parseInt(parameters.get("x")),
                    Integer.parseInt(parameters.get("y")),
                    Integer.parseInt(parameters.get("w")),
                    Integer.parseInt(parameters.get("h")));
        } catch (NumberFormatException e) {
            AdLog.warnWithThrowable("Malformed video bounds.", e);
        }
    }
}
