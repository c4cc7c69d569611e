/*
 * Request handler that sets an AdWebView's custom close flag from the map.
 */
package app.ads;

import java.util.Map;

public final class CustomCloseListener implements RequestHandler2 {
    @Override public final void handle(Object o, Map map) {
        // Only the exact string "1" turns the flag on; a missing key or any other value gives
        // false.
        Object str = map.get("custom_close");
        ((AdWebView) o).setCustomClose("1".equals(str));
    }
}
