package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns the input of a JavaScript engine call into the JSON arguments of the call. */
public interface RequestEncoder<I> {
    JSONObject serialize(I input) throws JSONException;
}
