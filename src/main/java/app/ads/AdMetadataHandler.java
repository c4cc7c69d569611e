/*
 * Turns the page's "/adMetadata" gmsg into a name and a Bundle for the listener. The "info" JSON
 * text is parsed, then converted recursively by toBundle. A parse failure drops the message after
 * logging it. A missing name or info falls back to an empty name or an empty object.
 */
package app.ads;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;

/**
 * The "/adMetadata" gmsg: the page sends ad metadata as a name and a JSON object ("info"); the
 * object is turned into a Bundle and handed to the metadata listener.
 */
public final class AdMetadataHandler implements RequestHandler2<Object> {
    public final BundleEventListener listener;

    public AdMetadataHandler(BundleEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handle(Object context, Map<String, String> parameters) {
        // With no listener the message is dropped before any parsing, so nothing is logged.
        if (this.listener == null) {
            return;
        }
        String name = parameters.get("name");
        if (name == null) {
            AdLog.info("Ad metadata with no name parameter.");
            // A missing name is still delivered, as an empty string.
            name = "";
        }
        Bundle bundle;
        try {
            String info = parameters.get("info");
            // A missing info parses as "{}", giving an empty Bundle rather than an error.
            bundle = toBundle(new JSONObject(info == null ? "{}" : info));
        } catch (JSONException e) {
            AdLog.warnWithThrowable("Failed to convert ad metadata to JSON.", e);
            bundle = null;
        }
        // Null only after a JSONException, so a parse failure never reaches the listener.
        if (bundle == null) {
            AdLog.error("Failed to convert ad metadata to Bundle.");
            return;
        }
        this.listener.onBundleEvent(name, bundle);
    }

    /** Strings, numbers and booleans keep their type; objects become Bundles, arrays string arrays. */
    public static Bundle toBundle(JSONObject json) throws JSONException {
        Bundle bundle = new Bundle();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            // The order matters: Integer and Long are checked before Number, so 5 stays an int and
            // 2.5 becomes a double.
            if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject) value));
            } else if (value instanceof JSONArray) {
                // Each element goes through optString, so a nested object becomes its JSON text.
                // Values of any other type, such as JSONObject.NULL, are skipped.
                JSONArray array = (JSONArray) value;
                String[] items = new String[array.length()];
                for (int i = 0; i < items.length; i++) {
                    items[i] = array.optString(i);
                }
                bundle.putStringArray(key, items);
            }
        }
        return bundle;
    }
}
