package app.ads;

import android.util.JsonWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers of the ad request and logging code.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** The object stored under key in parent, created and stored there first if absent. */
    public static JSONObject getOrCreateObject(JSONObject parent, String key) throws JSONException {
        JSONObject child = parent.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            parent.put(key, child);
        }
        return child;
    }

    /**
     * Writes the headers as a "headers" array of {name, value} objects, one per value; nothing
     * when there are no headers.
     */
    public static void writeHeaders(JsonWriter writer, Map<?, ?> headers) throws IOException {
        if (headers == null) {
            return;
        }
        writer.name("headers").beginArray();
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            String name = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof List) {
                for (Object item : (List<?>) value) {
                    writeHeader(writer, name, String.valueOf(item));
                }
            } else {
                writeHeader(writer, name, String.valueOf(value));
            }
        }
        writer.endArray();
    }

    private static void writeHeader(JsonWriter writer, String name, String value) throws IOException {
        writer.beginObject();
        writer.name("name").value(name);
        writer.name("value").value(value);
        writer.endObject();
    }
}
