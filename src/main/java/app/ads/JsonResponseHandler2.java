/*
 * Completes FutureResult from a JavaScript callback. onResponse sets the JSON object as the value,
 * and onError completes it with a StringResponse exception. An IllegalStateException from the
 * delegate is swallowed in both.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Bridges a JavaScript call's answer to FutureResult. */
public final class JsonResponseHandler2 implements JsonCallback {
    public final FutureResult delegate;

    public JsonResponseHandler2(AsyncCallAdapter source, FutureResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            delegate.set(result);
        } catch (IllegalStateException e) {
            // ignored
        } catch (JSONException e) {
            delegate.setException(e);
        }
    }

    @Override
    public void onError(String result) {
        try {
            // A null message selects the no-argument StringResponse; any other message is carried
            // in the exception.
            if (result == null) {
                delegate.setException(new StringResponse());
            } else {
                delegate.setException(new StringResponse(result));
            }
        } catch (IllegalStateException e) {}
    }
}
