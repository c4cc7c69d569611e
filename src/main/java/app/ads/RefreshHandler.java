package app.ads;

import java.util.Map;

/**
 * The "/delayPageClosed" gmsg, the twin of "/delayPageLoaded" (StartStopCancelHandler): "start"
 * holds the ad's page open when its overlay closes, "stop" lets it go. The web view counts the
 * holds (setForceRefresh); while one is held the closing overlay delays its clean-up, and the
 * last release runs that clean-up at once.
 */
public final class RefreshHandler implements RequestHandler2<AdWebView> {
    @Override
    public final void handle(AdWebView webView, Map<String, String> parameters) {
        if (parameters.keySet().contains("start")) {
            webView.setForceRefresh(true);
        } else if (parameters.keySet().contains("stop")) {
            webView.setForceRefresh(false);
        }
    }
}
