/*
 * Generated-style message with three byte-string fields and a presence bit field. dynamicMethod
 * answers the GeneratedMessage machinery with its default instance, new instances, builders and
 * schema info.
 */
package app.ads;


public final class ProtoMessage6 extends GeneratedMessage<ProtoMessage6, MessageBuilder7> implements ConfigSource {
    public static final ProtoMessage6 DEFAULT_INSTANCE;
    public ByteString namespaceBytes_;
    public ByteString nameBytes_;
    public ByteString valueBytes_;
    public int bitField_0;

    public ProtoMessage6() {
        // All three fields start as ByteString.EMPTY, so none of them is null after construction.
        ByteString byteString = ByteString.EMPTY;
        this.namespaceBytes_ = byteString;
        this.nameBytes_ = byteString;
        this.valueBytes_ = byteString;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is shifted down by one. With i = 1 it returns byte 1, i = 3 returns schema
        // info, i = 4 a new message, i = 5 a new MessageBuilder7 and i = 6 the default instance; i
        // = 2 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ProtoMessage6 protoMessage6 = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage6, "", objArr);
            case 3:
                return new ProtoMessage6();
            case 4:
                return new MessageBuilder7();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // The default instance is created and registered in GeneratedMessage.defaultInstances
        // under this class when the class loads, before dynamicMethod can hand it out.
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessage.defaultInstances.put(ProtoMessage6.class, protoMessage6);
    }
}
