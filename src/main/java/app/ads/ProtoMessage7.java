/*
 * Message type with an optional sub-message. It registers its default instance with
 * GeneratedMessage when the class loads.
 */
package app.ads;

public final class ProtoMessage7 extends GeneratedMessage<ProtoMessage7, ProtoMessage7Builder> implements ConfigSource {
    public static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    public int bitField;
    public ProtoSubMessage subMessage_;
    public ByteString unknownFields = ByteString.EMPTY;

    public final ProtoSubMessage getSubMessage() {
        // An unset sub-message reads as ProtoSubMessage's default instance, so this getter never
        // returns null.
        return this.subMessage_ == null ? ProtoSubMessage.DEFAULT_INSTANCE : this.subMessage_;
    }

    // Dispatches the generic message operations by their method index.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Index 1 returns byte 1, 2 returns null, 3 the message info, 4 a new message, 5 a new
        // builder and 6 the default instance; any other index returns null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage7();
            case 4:
                return new ProtoMessage7Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned and
        // the map never receives null.
        GeneratedMessage.defaultInstances.put(ProtoMessage7.class, DEFAULT_INSTANCE);
    }
}
