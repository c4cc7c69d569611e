/*
 * Message type holding a binding, flags and a version. It registers its default instance when the
 * class loads and answers generated-message operations through dynamicMethod.
 */
package app.ads;

public final class SignalConfig extends GeneratedMessage<SignalConfig, SignalConfigBuilder> implements ConfigSource {
    public static final SignalConfig DEFAULT_INSTANCE;
    public BindingInfo bindingInfo;
    public int flags;
    public int version;

    static {
        SignalConfig signalConfig = new SignalConfig();
        DEFAULT_INSTANCE = signalConfig;
        // Putting the default instance in the shared map lets lookups by class find it.
        GeneratedMessage.defaultInstances.put(SignalConfig.class, signalConfig);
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
                    return new SignalConfigBuilder(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new SignalConfig();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }
}
