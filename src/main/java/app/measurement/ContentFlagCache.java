package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The flag values parsed so far, by flag name, until reset. */
public final class ContentFlagCache {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static void reset() {
        values.clear();
    }
}
