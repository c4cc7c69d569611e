package app.measurement2;

import android.content.SharedPreferences;

/**
 * The health monitor sample kept in the measurement preferences: when the current period started,
 * how many values were sampled and the value kept.
 */
public final class ClientCache {
    public final MeasurementPrefs store;
    public final String key;
    public final String keyValue;
    public final String keyName;
    public final long timeout;

    public ClientCache(MeasurementPrefs store, long timeout) {
        this.store = store;
        this.key = "health_monitor:start";
        this.keyValue = "health_monitor:count";
        this.keyName = "health_monitor:value";
        this.timeout = timeout;
    }

    /** Starts a new period now, with no values sampled. */
    public final void reset() {
        store.checkInitialized();
        long now = store.app.clock.currentTimeMillis();
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.remove(keyValue);
        editor.remove(keyName);
        editor.putLong(key, now);
        editor.apply();
    }
}
