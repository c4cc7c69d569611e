/*
 * A message type with no fields of its own; its shared default instance is registered when the
 * class loads, and dynamicMethod answers the runtime by code.
 */
package app.ads;

/**
 * The message MessageBuilder3 builds; no caller reads or sets a field of it yet.
 */
public final class MessageData extends GeneratedMessage<MessageData, MessageBuilder3> implements ConfigSource {
    public static final MessageData DEFAULT_INSTANCE = new MessageData();

    static {
        GeneratedMessage.defaultInstances.put(MessageData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Code 1 yields the byte 1, 3 the schema info over the default instance, 4 a new message,
        // 5 a new builder and 6 the default; any other code yields null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new MessageData();
            case 5:
                return new MessageBuilder3();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
