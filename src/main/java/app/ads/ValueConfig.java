/*
 * Message type holding one string value. It registers its default instance when the class loads
 * and answers generated-message operations through dynamicMethod.
 */
package app.ads;

public final class ValueConfig extends GeneratedMessage<ValueConfig, ValueConfigBuilder> implements ConfigSource {
    public static final ValueConfig DEFAULT_INSTANCE;
    public String value_ = "";

    static {
        ValueConfig valueConfig = new ValueConfig();
        DEFAULT_INSTANCE = valueConfig;
        GeneratedMessage.defaultInstances.put(ValueConfig.class, valueConfig);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operation codes are one-based: 1 returns the initialized flag 1, 3 the schema, 4 a new
        // instance, 5 a builder and 6 the shared default, and anything else returns null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new ValueConfigBuilder();
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ValueConfig();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
    }
}
