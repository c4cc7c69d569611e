package app.ads;

public final class ProtoMessage extends LiteMessage<ProtoMessage, ConfigBuilder11> implements ConfigSource {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int count;
    public int length;
    public int offset;

    @Override
    public final Object newInstance(int methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objectInfoFields = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ConfigBuilder11();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        LiteMessage.DEFAULT_INSTANCES.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
