/*
 * Message type with a bit field, a list of entries and a version number that starts at 1. A static
 * block creates its default instance and registers it in GeneratedMessage's shared map.
 * dynamicMethod then hands out that default, new instances, a builder or schema info, depending on
 * the request code.
 */
package app.measurement;

public final class ConfigMessage2 extends GeneratedMessage implements OptionsProvider {
    public static final ConfigMessage2 DEFAULT_INSTANCE;
    public int bitField;
    public ProtoList entries;
    public int version;

    static {
        ConfigMessage2 defaultInstance = new ConfigMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(ConfigMessage2.class, defaultInstance);
    }

    public ConfigMessage2() {
        // New instances start with version 1 and a shared empty list for entries, so the list must
        // be made mutable before anything is added.
        this.version = 1;
        this.entries = EmptyProtoLists.EMPTY_LIST;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Request codes are shifted down by one. Code 1 returns the byte 1, 3 returns the schema
        // info, 4 returns a new message, 5 a builder and 6 the default instance. Any other code,
        // such as 2 or 7, returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", OneOrTwoChecker.INSTANCE, "", ConfigTask.class});
            }
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ConfigMessageBuilder(null);
            }
            return new ConfigMessage2();
        }
        return (byte) 1;
    }
}
