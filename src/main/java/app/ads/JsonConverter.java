/*
 * Identity converter between JSON and objects: parse returns the JSONObject itself, and serialize
 * casts its argument back.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonConverter implements RequestEncoder, ResponseDecoder {
    @Override // app.ads.ResponseDecoder
    public final Object parse(JSONObject json) {
        return json;
    }

    @Override // app.ads.RequestEncoder
    public final JSONObject serialize(Object obj) {
        // Any argument that isn't a JSONObject throws ClassCastException.
        return (JSONObject) obj;
    }
}
