package app.measurement;

import java.util.Map;

/**
 * The flag texts of the current flag context, kept until reset: without a context, a text is read
 * straight from the system property of the flag's name.
 */
public final class PrefsFlagCache {
    private static volatile Map<String, String> values;

    public static String read(String name) {
        FlagContext context = Flag.current;
        if (context == null) {
            return System.getProperty(name);
        }
        Map<String, String> loaded = values;
        if (loaded == null) {
            synchronized (PrefsFlagCache.class) {
                loaded = values;
                if (loaded == null) {
                    if (context instanceof DefaultFlagContext) {
                        ContentObserverHolder.register(((DefaultFlagContext) context).context);
                    }
                    loaded = context.getValues();
                    values = loaded;
                }
            }
        }
        return loaded.get(name);
    }

    public static synchronized void reset() {
        values = null;
    }
}
