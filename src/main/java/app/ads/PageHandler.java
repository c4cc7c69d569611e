package app.ads;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/touch" gmsg: the page reports a touch (tx, ty: its position; td: its duration) that the
 * web view did not see itself; it is recorded in the click signals of the ad's analytics hub,
 * like the touch events the view records.
 */
public final class PageHandler implements RequestHandler2<AdWebView> {
    public static final PageHandler INSTANCE = new PageHandler();

    private PageHandler() {
    }

    @Override
    public final void handle(AdWebView webView, Map<String, String> params) {
        try {
            int x = Integer.parseInt(params.get("tx"));
            int y = Integer.parseInt(params.get("ty"));
            int duration = Integer.parseInt(params.get("td"));
            AnalyticsHub analyticsHub = webView.getAnalyticsHub();
            if (analyticsHub != null) {
                analyticsHub.signals.recordTouchPosition(x, y, duration);
            }
        } catch (NumberFormatException e) {
            AdLog.warn("Could not parse touch parameters from gmsg.");
        }
    }
}
