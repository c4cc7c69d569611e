/*
 * Caches one long preference. get reads the stored value only on its first call and returns the
 * cache afterwards. set writes through with apply and updates the cache.
 */
package app.measurement2;

import android.content.SharedPreferences;

import app.ads.MainThreadGuard;

/** A long kept in the measurement preferences, read once and cached. */
public final class PrefLong {
    public final MeasurementPrefs prefs;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long cachedValue;

    public PrefLong(MeasurementPrefs prefs, String key, long defaultValue) {
        this.prefs = prefs;
        // The key must be non-empty.
        MainThreadGuard.ParcelUtils.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!loaded) {
            loaded = true;
            cachedValue = prefs.getPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor editor = prefs.getPreferences().edit();
        editor.putLong(key, value);
        editor.apply();
        // apply updates the in-memory preferences at once, so a first get after set returns this
        // value, not defaultValue.
        cachedValue = value;
    }
}
