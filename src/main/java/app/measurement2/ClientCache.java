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

    /**
     * Adds a value with the given weight to the period's sample; the kept value is replaced with a
     * chance of weight / total, so each value stays with its share of the total.
     */
    public final void sample(String value, long weight) {
        store.checkInitialized();
        if (store.getPreferences().getLong(key, 0L) == 0L) {
            reset();
        }
        if (value == null) {
            value = "";
        }
        long count = store.getPreferences().getLong(keyValue, 0L);
        SharedPreferences.Editor editor = store.getPreferences().edit();
        if (count <= 0L) {
            editor.putString(keyName, value);
            editor.putLong(keyValue, weight);
            editor.apply();
            return;
        }
        long total = count + weight;
        boolean keep = (store.app.getEventStore().getSecureRandom().nextLong() & Long.MAX_VALUE) < (Long.MAX_VALUE / total) * weight;
        if (keep) {
            editor.putString(keyName, value);
        }
        editor.putLong(keyValue, total);
        editor.apply();
    }
}
