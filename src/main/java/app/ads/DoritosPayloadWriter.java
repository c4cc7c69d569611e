/*
 * Callback that writes its two stored strings under "doritos" and "doritos_v2" into the nested
 * object that JsonHelper.getOrCreateObject returns for the incoming JSONObject.
 */
package app.ads;

import ads.debug.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

public final class DoritosPayloadWriter implements ValueCallback2
{
    public final String doritosValue, doritosV2Value;

    public DoritosPayloadWriter(String doritos, String doritosV2)
    {
        doritosValue = doritos;
        doritosV2Value = doritosV2;
    }

    @Override
    public final void accept(Object o)
    {
        JSONObject obj = (JSONObject) o;
        JSONObject doritos;
        try {
            doritos = JsonHelper.getOrCreateObject(obj, "");
            doritos.put("doritos", doritosValue);
            doritos.put("doritos_v2", doritosV2Value);
        } catch (JSONException e) {
            // A JSONException is logged at verbose level and swallowed, so accept never throws it.
            // A value put before the failure stays in place.
            AdLog.verbose("Failed putting doritos string.");
        }
    }
}
