package app.ads;

import ads.debug.Log2;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestLogger implements SignalTransformer {
  public static final AdRequestLogger INSTANCE = new AdRequestLogger();

  @Override
  public final Object apply(Object jsonObject) throws JSONException {
    JSONObject jsonObject2 = (JSONObject) jsonObject;
    Log2.verbose("Ad request signals:");
    Log2.verbose(jsonObject2.toString(2));
    return jsonObject2;
  }
}
