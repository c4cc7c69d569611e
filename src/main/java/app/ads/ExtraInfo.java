package app.ads;

/**
 * The extras sub-message of SettingsMessage3 (extras), built by RequestProtoBuilder; its fields are
 * not described in the tree (empty schema), so it carries none.
 */
public final class ExtraInfo extends GeneratedMessage<ExtraInfo, RequestProtoBuilder> implements ConfigSource {
    public static final ExtraInfo DEFAULT_INSTANCE = new ExtraInfo();

    static {
        GeneratedMessage.defaultInstances.put(ExtraInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtraInfo();
            case 4:
                return new RequestProtoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
