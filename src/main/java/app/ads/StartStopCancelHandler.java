/*
 * Handles commands for an AdWebView according to which key the map holds. "start" raises the
 * client's pendingCount, "stop" lowers it, and "cancel" notifies the tracker, sets hasError and
 * destroys the web view. Keys are checked in that order, so only the first match runs. Each path
 * ends with releaseOverlay.
 */
package app.ads;

import java.util.Map;

public final class StartStopCancelHandler implements RequestHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView2 = (AdWebView) obj;
        if (map.keySet().contains("start")) {
            // The web view's client must be an AdWebViewClient, or the cast throws
            // ClassCastException.
            AdWebViewClient adWebViewClient = (AdWebViewClient) adWebView2.getWebViewClient();
            synchronized (adWebViewClient.lock) {
            }
            adWebViewClient.pendingCount++;
            adWebViewClient.releaseOverlay();
        } else if (map.keySet().contains("stop")) {
            AdWebViewClient adWebViewClient2 = (AdWebViewClient) adWebView2.getWebViewClient();
            adWebViewClient2.pendingCount--;
            adWebViewClient2.releaseOverlay();
        } else if (map.keySet().contains("cancel")) {
            AdWebViewClient adWebViewClient3 = (AdWebViewClient) adWebView2.getWebViewClient();
            AdRequestTracker errorHandler = adWebViewClient3.adConfig;
            // The tracker is notified only when one is set. hasError and the teardown still run
            // either way.
            if (errorHandler != null) {
                errorHandler.notify(10005);
            }
            adWebViewClient3.hasError = true;
            adWebViewClient3.releaseOverlay();
            // The web view is destroyed after releaseOverlay has run on its client.
            adWebViewClient3.adWebView.destroy();
        }
    }
}
