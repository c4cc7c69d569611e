package app.ads;

import org.json.JSONObject;

/**
 * Told the answer of a JavaScript call: a JSON object, or an error message.
 */
public interface JsonCallback {
    void onResponse(JSONObject response);

    void onError(String message);
}
