/*
 * Message type holding a config message, two ByteString fields and a presence bitField. Its
 * default instance is created and registered by class in GeneratedMessage.defaultInstances when
 * the class loads. dynamicMethod answers generic requests selected by an integer code.
 */
package app.ads;


public final class ProtoSettings extends GeneratedMessage<ProtoSettings, DataBuilder> implements
        ConfigSource {
    public ConfigMessage config;

    public ByteString list = ByteString.EMPTY;

    public ByteString listTail = ByteString.EMPTY;

    public int bitField;
    public static final ProtoSettings DEFAULT_INSTANCE;

    static {
        ProtoSettings dataSource = new ProtoSettings();
        DEFAULT_INSTANCE = dataSource;
        // Registering the default here lets lookups by class find this instance without creating
        // one.
        GeneratedMessage.defaultInstances.put(ProtoSettings.class, dataSource);
    }

    @Override
    public final Object dynamicMethod(int operation, Object arg1, Object arg2) {
        // The code is shifted down by one, so 1 returns byte 1, 2 returns null, 3 returns message
        // info, 4 a new message, 5 a new builder and 6 the default; any other code returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoSettings();
            case 4:
                return new DataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final ConfigMessage getConfig2() {
        ConfigMessage config = this.config;
        // This getter never returns null; an unset config falls back to ConfigMessage's default
        // instance.
        return config == null ? ConfigMessage.DEFAULT_INSTANCE : config;
    }
}
