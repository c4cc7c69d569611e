package app.ads;

/**
 * The metadata sub-message of SettingsMessage2 (its field metadata); its fields are not described
 * in the tree (empty schema), so it carries none.
 */
public final class Metadata extends GeneratedMessage<Metadata, MetadataBuilder> implements ConfigSource {
    public static final Metadata DEFAULT_INSTANCE = new Metadata();

    static {
        GeneratedMessage.defaultInstances.put(Metadata.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Metadata();
            case 4:
                return new MetadataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
