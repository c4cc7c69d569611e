/*
 * Supplies a JSONObject for the ad payload from the injected provider. It returns the payload's
 * ready json if present, or else parses requestParams.contentType.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectProvider implements Provider2 {
    public final Provider2<FlagsAccessor> adapterProvider;

    public JsonObjectProvider(JsonMetadataPair metadataPair, Provider2<FlagsAccessor> adapterProvider) {
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object provide() {
        // Whatever the provider returns is cast to AdPayload, so any other type throws
        // ClassCastException here.
        AdPayload payload = (AdPayload) this.adapterProvider.provide();
        if (payload.json != null) {
            return payload.json;
        }
        // Fall back to parsing the raw value; unparsable input yields null.
        try {
            // Unparsable content yields null, so callers must handle a null result.
            return new JSONObject(payload.requestParams.contentType);
        } catch (JSONException e) {
            return null;
        }
    }
}
