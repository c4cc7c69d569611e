/*
 * Generated protobuf-style message holding a nested KeysetWrapper and a text field that starts
 * empty. dynamicMethod dispatches on a one-based selector: 1 returns the byte 1, 3 message info, 4
 * a new instance, 5 a new builder, 6 the shared default; others return null.
 */
package app.ads;


public final class ProtoMessage9 extends GeneratedMessage<ProtoMessage9, ProtoMessage9Builder> implements ConfigSource {
    public static final ProtoMessage9 DEFAULT_INSTANCE;
    public KeysetWrapper nestedMessage;
    public String textValue = "";

    @Override // app.ads.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 4:
                return new ProtoMessage9Builder();
            case 3:
                return new ProtoMessage9();
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // The default instance is registered under this class in GeneratedMessage.defaultInstances
        // so lookups by class find it.
        ProtoMessage9 protoMessage9 = new ProtoMessage9();
        DEFAULT_INSTANCE = protoMessage9;
        GeneratedMessage.defaultInstances.put(ProtoMessage9.class, protoMessage9);
    }
}
