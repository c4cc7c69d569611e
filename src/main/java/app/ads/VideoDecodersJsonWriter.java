/*
 * Adds the stored decoder properties, converted to JSON by the shared signal utilities, under
 * "video_decoders" in each JSONObject passed to accept.
 */
package app.ads;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;
import ads.internal.AdServices;

public final class VideoDecodersJsonWriter implements ValueCallback2 {
    public final Map<String, Object> decoderProperties;

    public VideoDecodersJsonWriter(Map<String, Object> map) {
        this.decoderProperties = map;
    }

    @Override
    public final void accept(Object obj) {
        // Any argument that is not a JSONObject throws ClassCastException here.
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("video_decoders", AdServices.INSTANCE.signalUtils.toJson(this.decoderProperties));
        } catch (JSONException e) {
            String str = "Could not encode video decoder properties: ";
            String valueOf = String.valueOf(e.getMessage());
            // String.valueOf turns a null message into "null", so the log reads "Could not encode
            // video decoder properties: null". An encoding failure is only logged, and the object
            // is left without the key.
            AdLog.verbose(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
        }
    }
}
