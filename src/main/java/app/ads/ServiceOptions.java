package app.ads;

import org.json.JSONObject;

/**
 * The ad server's response that a LoadPair carries with its service: the JSON document read from
 * the response stream (ReaderHelper.wrap builds it).
 */
public final class ServiceOptions {
    public final JSONObject json;

    public ServiceOptions(JSONObject json) {
        this.json = json;
    }
}
