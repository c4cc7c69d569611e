/*
 * Completes a FutureResult from a JSON callback. A response is parsed and set as the value. A JSON
 * parse failure or an error string is set as an exception.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseHandler implements JsonCallback {
  public final AsyncCallAdapter parser;
  public final PendingCall requestTracker;
  public final FutureResult callback;

  public JsonResponseHandler(AsyncCallAdapter parser, PendingCall requestTracker, FutureResult callback) {
    this.parser = parser;
    this.requestTracker = requestTracker;
    this.callback = callback;
  }

  @Override
  public final void onResponse(JSONObject jSONObject) {
    try {
      callback.set(parser.response.parse(jSONObject));
    } catch (IllegalStateException unused) {
    } catch (JSONException exception) {
      callback.setException(exception);
    } finally {
      // The finally block ensures the pending call is finished on every outcome, including a parse
      // error and an IllegalStateException that is caught and ignored.
      requestTracker.finish();
    }
  }

  @Override
  public final void onError(String str) {
    try {
      // A null error message yields a StringResponse built without a message.
      if (str == null) {
        callback.setException(new StringResponse());
      } else {
        callback.setException(new StringResponse(str));
      }
    } catch (IllegalStateException unused) {
    } finally {
      requestTracker.finish();
    }
  }
}
