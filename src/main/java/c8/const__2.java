package c8;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

import b8.while__2;

/**
 * Reads parameter values: the activated value first, then the default. Each read of an activated
 * value is told to the listeners, on the executor.
 */
public final class const__2 {
    public final Executor executor;
    public final break__2 activatedCache;
    public final break__2 defaultsCache;
    /** Listeners told (key, activated container) on every read of an activated value; the set is its own lock. */
    public final Set<BiConsumer<String, catch__2>> do__6 = new HashSet<>();

    public const__2(Executor executor, break__2 activatedCache, break__2 defaultsCache) {
        this.executor = executor;
        this.activatedCache = activatedCache;
        this.defaultsCache = defaultsCache;
    }

    /** Every key of the activated and default configs with its value. */
    public Map<String, while__2> getAll() {
        Set<String> keys = new TreeSet<>();
        catch__2 activated = activatedCache.read();
        catch__2 defaults = defaultsCache.read();
        keys.addAll(keysOf(activated));
        keys.addAll(keysOf(defaults));
        Map<String, while__2> values = new HashMap<>();
        for (String key : keys) {
            values.put(key, getValue(key, activated, defaults));
        }
        return values;
    }

    public while__2 getValue(String key, catch__2 activated, catch__2 defaults) {
        if (activated != null && activated.configs.has(key)) {
            callListeners(key, activated);
            return new while__2(activated.configs.optString(key), while__2.VALUE_SOURCE_REMOTE);
        }
        if (defaults != null && defaults.configs.has(key)) {
            return new while__2(defaults.configs.optString(key), while__2.VALUE_SOURCE_DEFAULT);
        }
        return new while__2("", while__2.VALUE_SOURCE_STATIC);
    }

    public void callListeners(String key, catch__2 container) {
        synchronized (do__6) {
            for (BiConsumer<String, catch__2> listener : do__6) {
                executor.execute(() -> listener.accept(key, container));
            }
        }
    }

    public static Set<String> keysOf(catch__2 container) {
        Set<String> keys = new HashSet<>();
        if (container != null) {
            Iterator<String> it = container.configs.keys();
            while (it.hasNext()) {
                keys.add(it.next());
            }
        }
        return keys;
    }
}
