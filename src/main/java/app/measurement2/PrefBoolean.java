/*
 * Caches one boolean preference. get reads the stored value only on its first call and returns the
 * cache afterwards. set writes through with apply and updates the cache.
 */
package app.measurement2;

import android.content.SharedPreferences;

import app.ads.MainThreadGuard;

/** A boolean kept in the measurement preferences, read once and cached. */
public final class PrefBoolean {
    public final MeasurementPrefs prefs;
    public final String key;
    public final boolean defaultValue;
    public boolean loaded;
    public boolean cachedValue;

    public PrefBoolean(MeasurementPrefs prefs, String key, boolean defaultValue) {
        this.prefs = prefs;
        // The key must be non-empty.
        MainThreadGuard.ParcelUtils.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!loaded) {
            loaded = true;
            cachedValue = prefs.getPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }

    public final void set(boolean value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // first get after set still reads the new value.
        cachedValue = value;
    }
}
