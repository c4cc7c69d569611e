/*
 * Closes the overlay activity of the AdWebView passed in, if one exists; any other argument type
 * fails the cast.
 */
package app.ads;

import java.util.Map;

import app.overlay.OverlayActivity;

public final class CloseGmsgHandler implements RequestHandler2 {
    @Override
    public final void handle(Object in, Map map) {
        OverlayActivity overlay = ((AdWebView) in).getOverlayActivity();
        if (overlay != null) {
            overlay.close();
        }
    }
}
