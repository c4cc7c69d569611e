/*
 * Declares a message type with no fields and answers the dynamicMethod codes of GeneratedMessage
 * with its shared default instance, new instances, new builders and an empty field table.
 */
package app.ads;

/**
 * The message OptionsBuilder builds; no caller reads or sets a field of it yet.
 */
public final class OptionsMessage extends GeneratedMessage<OptionsMessage, OptionsBuilder> implements ConfigSource {
    public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    static {
        GeneratedMessage.defaultInstances.put(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Codes 1, 3, 4, 5 and 6 are answered; any other code, such as 0 or 2, gets null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new OptionsMessage();
            case 5:
                return new OptionsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
