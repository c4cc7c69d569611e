/*
 * Resolves parameter values against two caches. An activated value wins over a default, and a key
 * found in neither gives an empty static value. getAll reads each cache once and resolves every
 * key through getValue. Each time getValue returns an activated value, callListeners queues a
 * notice to every registered listener on the executor.
 */
package c8;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import b8.FirebaseRemoteConfigValue;

/**
 * Reads parameter values: the activated value first, then the default. Each read of an activated
 * value is told to the listeners, on the executor.
 */
public final class ConfigGetParameterHandler {
    public final Executor executor;
    public final ConfigCacheClient activatedCache;
    public final ConfigCacheClient defaultsCache;
    /** Listeners told (key, activated container) on every read of an activated value; the set is its own lock. */
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient activatedCache, ConfigCacheClient defaultsCache) {
        this.executor = executor;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** Every key of the activated and default configs with its value. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        // The TreeSet merges the keys, so a key present in both caches is resolved only once.
        Set<String> keys = new TreeSet<>();
        // Each cache is read once, so every value in the map comes from the same pair of
        // containers.
        ConfigContainer activated = activatedCache.read();
        ConfigContainer defaults = defaultsCache.read();
        keys.addAll(keysOf(activated));
        keys.addAll(keysOf(defaults));
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        for (String key : keys) {
            values.put(key, getValue(key, activated, defaults));
        }
        return values;
    }

    public FirebaseRemoteConfigValue getValue(String key, ConfigContainer activated, ConfigContainer defaults) {
        if (activated != null && activated.configs.has(key)) {
            callListeners(key, activated);
            // optString gives a stored number or boolean as its text.
            return new FirebaseRemoteConfigValue(activated.configs.optString(key), FirebaseRemoteConfigValue.VALUE_SOURCE_REMOTE);
        }
        if (defaults != null && defaults.configs.has(key)) {
            return new FirebaseRemoteConfigValue(defaults.configs.optString(key), FirebaseRemoteConfigValue.VALUE_SOURCE_DEFAULT);
        }
        return new FirebaseRemoteConfigValue("", FirebaseRemoteConfigValue.VALUE_SOURCE_STATIC);
    }

    public void callListeners(String key, ConfigContainer container) {
        synchronized (listeners) {
            for (BiConsumer<String, ConfigContainer> listener : listeners) {
                // The lock covers only the queuing. The listeners run later on the executor, so a
                // slow listener does not hold the set.
                executor.execute(() -> listener.accept(key, container));
            }
        }
    }

    public static Set<String> keysOf(ConfigContainer container) {
        Set<String> keys = new HashSet<>();
        // A null container, meaning nothing is stored, gives no keys.
        if (container != null) {
            Iterator<String> it = container.configs.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }
}
