/*
 * When the class loads, its shared default instance is registered under its class. After that,
 * dynamicMethod hands out by code a new record, a new builder, that default, or a layout naming
 * the default.
 */
package app.ads;

/**
 * The record message RecordMessageBuilder builds; no caller reads or sets a field of it yet.
 */
public final class RecordMessage extends GeneratedMessage<RecordMessage, RecordMessageBuilder> implements ConfigSource {
    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    static {
        GeneratedMessage.defaultInstances.put(RecordMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Code 1 gives byte 1, and code 6 gives the same shared instance every time. Any code not
        // listed returns null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new RecordMessage();
            case 5:
                return new RecordMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
