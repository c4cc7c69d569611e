/*
 * Keeps a Bundle of string, long and double values in a single preference string. get parses it on
 * the first call and caches the result. set encodes the bundle with toJson, or removes the key
 * when it is empty. Each value is stored as text with a one-letter type tag, so fromJson can
 * rebuild the same Bundle type. A bad entry is logged and dropped alone, rather than failing the
 * whole load.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default event parameters, kept in the measurement preferences as a JSON array of
 * {n: name, v: value, t: type} with type "s" (String), "l" (Long) or "d" (Double).
 */
public final class PrefConsent {
    public final MeasurementPrefs prefs;
    /**
     * Removing this key makes the next fresh load fall back to the empty defaultValue.
     */
    public final String key = "default_event_parameters";
    public final Bundle defaultValue = new Bundle();
    public boolean loaded;
    public Bundle cachedValue;

    public PrefConsent(MeasurementPrefs prefs) {
        this.prefs = prefs;
    }

    public final Bundle get() {
        if (!loaded) {
            loaded = true;
            String json = prefs.getPreferences().getString(key, null);
            // With nothing stored, the shared defaultValue object itself is cached and returned.
            cachedValue = json == null ? defaultValue : fromJson(json);
        }
        return cachedValue;
    }

    /** Stores the parameters; null clears them. */
    public final void set(Bundle bundle) {
        // Null is treated as an empty bundle, which leads to the key being removed below.
        Bundle value = bundle == null ? new Bundle() : bundle;
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        if (value.size() == 0) {
            editor.remove(key);
        } else {
            editor.putString(key, toJson(value));
        }
        editor.apply();
        cachedValue = value;
    }

    private Bundle fromJson(String json) {
        Bundle bundle = new Bundle();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Each entry has its own try, so a missing field or a bad number drops only that
                // entry. For example, {"n":"x","t":"l","v":"abc"} throws NumberFormatException and
                // x is skipped.
                try {
                    JSONObject item = array.getJSONObject(i);
                    String name = item.getString("n");
                    String type = item.getString("t");
                    switch (type) {
                        case "s":
                            bundle.putString(name, item.getString("v"));
                            break;
                        case "l":
                            bundle.putLong(name, Long.parseLong(item.getString("v")));
                            break;
                        case "d":
                            bundle.putDouble(name, Double.parseDouble(item.getString("v")));
                            break;
                        default:
                            // An unknown type tag puts nothing for that name.
                            prefs.app.getLogger().error.logWithArg("Unrecognized persisted bundle type. Type", type);
                    }
                } catch (JSONException | NumberFormatException e) {
                    prefs.app.getLogger().error.logMessage("Error reading value from SharedPreferences. Value dropped");
                }
            }
        } catch (JSONException e) {
            // When the whole string is not a JSON array, the result is an empty bundle.
            prefs.app.getLogger().error.logMessage("Error loading bundle from SharedPreferences. Values will be lost");
        }
        return bundle;
    }

    private String toJson(Bundle bundle) {
        JSONArray array = new JSONArray();
        for (String name : bundle.keySet()) {
            Object value = bundle.get(name);
            // Null values are left out of the array.
            if (value == null) {
                continue;
            }
            try {
                JSONObject item = new JSONObject();
                item.put("n", name);
                // Every value is stored as text. For example, Long 42 becomes "v":"42" with
                // "t":"l", and Long.parseLong restores it.
                item.put("v", String.valueOf(value));
                if (value instanceof String) {
                    item.put("t", "s");
                } else if (value instanceof Long) {
                    item.put("t", "l");
                } else if (value instanceof Double) {
                    item.put("t", "d");
                } else {
                    // Any type other than String, Long or Double is logged and skipped. For
                    // example, a value put with putInt is an Integer, not a Long, so it is
                    // dropped.
                    prefs.app.getLogger().error.logWithArg("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                    continue;
                }
                array.put(item);
            } catch (JSONException e) {
                prefs.app.getLogger().error.logWithArg("Cannot serialize bundle value to SharedPreferences", e);
            }
        }
        return array.toString();
    }
}
