package app.ads;

import org.json.JSONObject;

/**
 * Takes the JSON value of one named entry of an ad response's configuration (the store's
 * JSON listeners, keyed by entry name; NpaUpdateHandler is one).
 */
public interface JsonListener {
    void handle(JSONObject json);
}
