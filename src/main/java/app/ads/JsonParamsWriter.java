/*
 * Serialises a status code and a header map as JSON nested under a "params" name.
 */
package app.ads;

import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class JsonParamsWriter implements JsonWritable {
    public final int code;
    public final Map params;
    @Override
    public final void writeJson(JsonWriter jsonWriter) throws IOException {
        int code = this.code;
        Map params = this.params;
        // The output shape is "params": {"firstline": {"code": N}, then whatever writeHeaders
        // emits}. The writer must already be inside an object, because this starts by writing a
        // name.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        JsonHelper.writeHeaders(jsonWriter, params);
        jsonWriter.endObject();
    }

    public JsonParamsWriter(int code, Map params) {
        this.code = code;
        this.params = params;
    }
}
