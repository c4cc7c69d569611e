/*
 * Pass-through transformer that logs the request signals at verbose level and returns the same
 * JSON object unchanged.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;
import ads.debug.AdLog;

public final class AdRequestLogger implements SignalTransformer {
  public static final AdRequestLogger INSTANCE = new AdRequestLogger();

  @Override
  public final Object apply(Object jsonObject) throws JSONException {
    JSONObject jsonObject2 = (JSONObject) jsonObject;
    AdLog.verbose("Ad request signals:");
    // toString(2) pretty-prints with two-space indentation; a JSONException it raises propagates
    // out of apply.
    AdLog.verbose(jsonObject2.toString(2));
    return jsonObject2;
  }
}
