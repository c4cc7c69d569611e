package app.ads;

import org.json.JSONObject;

public final class JsonConverter implements JsonSerializer, JsonDeserializer {
    @Override // app.ads.JsonDeserializer
    public final Object fromJson(JSONObject json) {
        return json;
    }

    @Override // app.ads.JsonSerializer
    public final JSONObject toJson(Object obj) {
        return (JSONObject) obj;
    }
}
