package app.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;

/**
 * The pending JavaScript calls of the ad pages (UrlHandlers.dispatcher): JavascriptInvoker
 * registers a callback under the random id it sends with the call, and the page's answer gmsg,
 * carrying the same "id", hands it the result object or the failure reason once.
 */
public final class ScriptCallRegistry implements RequestHandler2<Object> {
  private final Map<String, JsonCallback> pending = new HashMap<>();

  public synchronized void register(String id, JsonCallback callback) {
    pending.put(id, callback);
  }

  @Override
  public void handle(Object context, Map<String, String> parameters) {
    String id = parameters.get("id");
    if (TextUtils.isEmpty(id)) {
      AdLog.warn("Received result for unexpected method invocation");
      return;
    }
    JsonCallback callback;
    synchronized (this) {
      callback = pending.remove(id);
    }
    if (callback == null) {
      AdLog.warn("Received result for unexpected method invocation: " + id);
      return;
    }
    if (!TextUtils.isEmpty(parameters.get("fail"))) {
      callback.onError(parameters.get("fail_reason"));
      return;
    }
    String result = parameters.get("result");
    try {
      // An answer without a result is an empty object.
      callback.onResponse(result == null ? new JSONObject() : new JSONObject(result));
    } catch (JSONException e) {
      callback.onError(e.getMessage());
    }
  }
}
