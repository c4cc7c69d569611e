/*
 * Moves a StateGate between states 1 and 2 according to the render_in_browser value in a parameter
 * map.
 */
package app.ads;

import android.text.TextUtils;

import java.util.Map;

public final class RenderInBrowserHandler implements CookieHandler {
    public final StateGate webView;

    public RenderInBrowserHandler(StateGate webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(Map<String, String> map) {
        String str = map.get("render_in_browser");
        // A missing or empty value leaves the gate unchanged.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            StateGate webView = this.webView;
            // Any casing of "true" moves 1 to 2, and any other text moves 2 to 1; an exception
            // from transition becomes an IllegalStateException without its cause.
            if (Boolean.parseBoolean(str)) {
                webView.transition(1, 2);
            } else {
                webView.transition(2, 1);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Invalid render_in_browser state");
        }
    }
}
