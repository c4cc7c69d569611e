/*
 * Message type with a bit field, a nested FlagsMessage payload and a format number that starts at
 * 1000. dynamicMethod is the dispatch point the message runtime calls, chosen by an operation
 * number. A static block registers the single default instance so the runtime can look it up by
 * class.
 */
package app.ads;


public final class ProtoMessage4 extends GeneratedMessage<ProtoMessage4, ProtoMessage4Builder> implements ConfigSource {
    public static final ProtoMessage4 DEFAULT_INSTANCE;
    public int bitField;
    public FlagsMessage payload;
    public int format = 1000;

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Switching on op - 1 maps op 1 to a byte 1, op 3 to message info, op 4 to a new message,
        // op 5 to a builder and op 6 to the default instance; any other op returns null.
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", FormatVerifier.INSTANCE, ""};
                // The message info is built from the default instance and an object array that
                // includes FormatVerifier.INSTANCE.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new ProtoMessage4Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        // Registration happens once, at class initialization, keyed by this class.
        defaultInstances.put(ProtoMessage4.class, protoMessage4);
    }
}
