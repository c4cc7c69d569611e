package app.ads;

/**
 * The sub-message field of {@link ProtoMessage7}. No caller reads or sets a field of it, and
 * nothing builds one, so it has no fields and no builder: it stands for its default instance.
 */
public final class ProtoSubMessage extends GeneratedMessage<ProtoSubMessage, Void> implements ConfigSource {
    public static final ProtoSubMessage DEFAULT_INSTANCE = new ProtoSubMessage();

    static {
        GeneratedMessage.defaultInstances.put(ProtoSubMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new ProtoSubMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
