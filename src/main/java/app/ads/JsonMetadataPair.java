/*
 * Immutable pair that holds a JSONObject and a SignalsBridge by reference, with no validation.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonMetadataPair
{
    public final JSONObject json;
    public final SignalsBridge metadata;

    public JsonMetadataPair(JSONObject json, SignalsBridge metadata)
    {
        this.json = json;
        this.metadata = metadata;
    }
}
