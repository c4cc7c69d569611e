package app.ads;

import android.content.SharedPreferences;

/** The shared preferences file PreferenceValueReader reads its values from. */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
