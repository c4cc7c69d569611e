/*
 * When the load flag changes, sends an htmlLoaded message through the bridge's logEvent under the
 * name sendMessageToNativeJs, carrying one value copied from the stored params.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedCallback implements FlagListener {
    public final JsMessenger bridge;
    public final Map params;

    public HtmlLoadedCallback(JsMessenger bridge, Map map) {
        this.bridge = bridge;
        this.params = map;
    }

    @Override
    public final void onFlagChanged(boolean loaded) {
        JsMessenger bridge = this.bridge;
        Map params = this.params;
        // The loaded flag is not read, so true and false produce the same message.
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        // The copied value is cast to String; any other type throws ClassCastException.
        map.put("", (String) params.get(""));
        bridge.jsBridge.logEvent("sendMessageToNativeJs", map);
    }
}
