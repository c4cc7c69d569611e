package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Bridges JsonResponseSource to FutureResult. */
public final class JsonResponseHandler2 implements JsonResponseListener {
    public final FutureResult delegate;

    public JsonResponseHandler2(JsonResponseSource source, FutureResult delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onJsonResponse(JSONObject result) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            delegate.setResult(result);
        } catch (IllegalStateException e) {
            // ignored
        } catch (JSONException e) {
            delegate.setException(e);
        }
    }

    @Override
    public void onStringResponse(String result) {
        try {
            if (result == null) {
                delegate.setException(new StringResponse());
            } else {
                delegate.setException(new StringResponse(result));
            }
        } catch (IllegalStateException e) {}
    }
}
