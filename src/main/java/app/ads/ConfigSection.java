package app.ads;

/**
 * The section sub-message of RequestConfig (field section); its fields are not described in the tree (empty schema), so it carries none.
 */
public final class ConfigSection extends GeneratedMessage<ConfigSection, ConfigSectionBuilder> implements ConfigSource {
    public static final ConfigSection DEFAULT_INSTANCE = new ConfigSection();

    static {
        GeneratedMessage.defaultInstances.put(ConfigSection.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigSection();
            case 4:
                return new ConfigSectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
