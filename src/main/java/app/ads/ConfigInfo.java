package app.ads;

/**
 * The config sub-message of SettingsMessage3 (field config); its fields are not described in the tree (empty schema), so it carries none.
 */
public final class ConfigInfo extends GeneratedMessage<ConfigInfo, ConfigInfoBuilder> implements ConfigSource {
    public static final ConfigInfo DEFAULT_INSTANCE = new ConfigInfo();

    static {
        GeneratedMessage.defaultInstances.put(ConfigInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigInfo();
            case 4:
                return new ConfigInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
