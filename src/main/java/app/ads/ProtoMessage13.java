/*
 * When the class loads, its single default instance is registered under the class. dynamicMethod
 * then answers by code number: a new message or builder, the shared default, or a layout wrapped
 * around that default.
 */
package app.ads;

/**
 * The message MessageBuilder12 builds; no caller reads or sets a field of it yet.
 */
public final class ProtoMessage13 extends GeneratedMessage<ProtoMessage13, MessageBuilder12> implements ConfigSource {
    public static final ProtoMessage13 DEFAULT_INSTANCE = new ProtoMessage13();

    static {
        GeneratedMessage.defaultInstances.put(ProtoMessage13.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Code 1 answers with byte 1. Codes not listed here, 2 among them, return null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new ProtoMessage13();
            case 5:
                return new MessageBuilder12();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
