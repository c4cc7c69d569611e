/*
 * A field-less message type, built by MessageBuilder11, whose single default instance is put into
 * the shared registry by a static block at class load.
 */
package app.ads;

/**
 * The message MessageBuilder11 builds; no caller reads or sets a field of it yet.
 */
public final class MessageType2 extends GeneratedMessage<MessageType2, MessageBuilder11> implements ConfigSource {
    public static final MessageType2 DEFAULT_INSTANCE = new MessageType2();

    static {
        GeneratedMessage.defaultInstances.put(MessageType2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Answers each code just as MessageData.dynamicMethod does, but creates MessageType2 and
        // MessageBuilder11 objects; any code not listed gets null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new MessageType2();
            case 5:
                return new MessageBuilder11();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
