package app.ads;

/**
 * The extension sub-message of RequestConfig (field extension); its fields are not described in the tree (empty schema), so it carries none.
 */
public final class ConfigExtension extends GeneratedMessage<ConfigExtension, ConfigExtensionBuilder> implements ConfigSource {
    public static final ConfigExtension DEFAULT_INSTANCE = new ConfigExtension();

    static {
        GeneratedMessage.defaultInstances.put(ConfigExtension.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigExtension();
            case 4:
                return new ConfigExtensionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
