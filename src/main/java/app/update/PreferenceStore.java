package app.update;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values the game keeps between launches (e.g. "type", the remote-config value that unlocks the
 * category zips), in the app's "MyPref" preferences.
 */
public class PreferenceStore {
    public static final String NAME = "MyPref";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }
}
