package app.ads;

import java.util.Map;

public final class CloseGmsgHandler implements RequestHandler2 {
    @Override
    public final void handle(Object in, Map map) {
        Overlay overlay = ((AdWebView) in).getOverlay();
        if (overlay != null) {
            overlay.close();
        }
    }
}
