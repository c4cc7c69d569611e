/*
 * Handles a close message for an ad web view. It first runs the view's close handler if one is
 * set. It then finishes the primary overlay activity, or the ad-format overlay if there is no
 * primary one. If neither exists, it logs a warning.
 */
package app.ads;

import ads.debug.AdLog;
import app.overlay.OverlayActivity;

import java.util.Map;

public final class OverlayCloser implements RequestHandler2 {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        if (adWebView.getCloseHandler() != null) {
            adWebView.getCloseHandler().run();
        }
        OverlayActivity overlay = adWebView.getOverlayActivity();
        if (overlay != null) {
            overlay.finishOverlay();
            return;
        }
        // Reached only when there is no primary overlay, so at most one overlay is finished.
        OverlayActivity legacyOverlay = adWebView.getAdFormat();
        if (legacyOverlay != null) {
            legacyOverlay.finishOverlay();
        } else {
            AdLog.warn("A GMSG tried to close something that wasn't an overlay.");
        }
    }
}
