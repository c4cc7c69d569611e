package app.ads;

import java.util.HashMap;
import java.util.Map;

public final class HtmlLoadedCallback implements FlagListener {
    public final WebBridge bridge;
    public final Map params;

    public HtmlLoadedCallback(WebBridge bridge, Map map) {
        this.bridge = bridge;
        this.params = map;
    }

    @Override
    public final void onFlagChanged(boolean loaded) {
        WebBridge bridge = this.bridge;
        Map params = this.params;
        HashMap map = new HashMap<>();
        map.put("messageType", "htmlLoaded");
        map.put("", (String) params.get(""));
        bridge.jsEngine.sendEvent("sendMessageToNativeJs", map);
    }
}
