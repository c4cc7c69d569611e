package app.measurement;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

/**
 * A flag of the configuration service: its name, its default, and the parser of the text the
 * service holds for it. The service itself is not on this device; a value set as a system
 * property under the flag's name stands for it (see PrefsFlagCache), and without one the default
 * holds.
 */
public abstract class Flag {
    public final FlagConfig config;
    public final String name;
    public final Object defaultValue;
    /** Bumped when the service's values change; a value cached under an older version is read again. */
    public static final AtomicInteger version = new AtomicInteger();
    public static final Object LOCK = new Object();
    /** The context the flags are read in; set when measurement starts. */
    public static volatile FlagContext current;
    private volatile int cachedVersion = -1;

    public Flag(FlagConfig config, String name, Object defaultValue) {
        if (config.uri == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }
        this.config = config;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return name;
    }

    /** Parses the text held for the flag; null when it can't be read. */
    @Nullable
    public abstract Object parse(Object value);

    public final Object get() {
        int currentVersion = version.get();
        Object value = cachedVersion == currentVersion ? ContentFlagCache.values.get(name) : null;
        if (value == null) {
            String text = PrefsFlagCache.read(name);
            Object parsed = text == null ? null : parse(text);
            value = parsed != null ? parsed : defaultValue;
            ContentFlagCache.values.put(name, value);
            cachedVersion = currentVersion;
        }
        return value;
    }

    public final Object getValue() {
        return get();
    }
}
