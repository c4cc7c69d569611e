package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the JSON answer of a JavaScript engine call into its result. */
public interface ResponseDecoder<O> {
    O parse(JSONObject json) throws JSONException;
}
