package app.ads;

public final class ConfigMessage3 extends GeneratedMessage<ConfigMessage3, ConfigMessage3Builder> implements ConfigSource {
    public static final ConfigMessage3 DEFAULT_INSTANCE;

    static {
        ConfigMessage3 configMessage3 = new ConfigMessage3();
        DEFAULT_INSTANCE = configMessage3;
        GeneratedMessage.defaultInstances.put(ConfigMessage3.class, configMessage3);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new ConfigMessage3Builder();
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ConfigMessage3();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
    }
}
