/*
 * Message type with three int fields whose dynamicMethod answers framework requests by number, and
 * whose default instance is registered with GeneratedMessage when the class loads.
 */
package app.ads;


public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessageBuilder2> implements ConfigSource {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public int count;
    public int length;
    public int offset;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Cases are shifted by one, so methodToInvoke 4 maps to case 3 and returns a new
        // ProtoMessage, while 2 or any unlisted number returns null.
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
                return new ProtoMessageBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessage.defaultInstances.put(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
