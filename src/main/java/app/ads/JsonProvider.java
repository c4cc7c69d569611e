/*
 * Supplies the JSON object held by its JsonMetadataPair, read afresh on each call and passed
 * through ThreadUtils.checkNotNull before it is returned.
 */
package app.ads;

import app.util.ThreadUtils;

import org.json.JSONObject;

public final class JsonProvider implements Provider2 {
    public final JsonMetadataPair holder;

    public JsonProvider(JsonMetadataPair holder) {
        this.holder = holder;
    }

    @Override
    public final Object provide() {
        JSONObject value = this.holder.json;
        ThreadUtils.checkNotNull(value);
        return value;
    }
}
