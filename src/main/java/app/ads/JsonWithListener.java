package app.ads;

import org.json.JSONObject;

public final class JsonWithListener {
    public final JSONObject json;
    public final CacheEntry listener;

    public JsonWithListener(JSONObject json, CacheEntry listener) {
        this.json = json;
        this.listener = listener;
    }
}
