/*
 * Declares a message type with no fields whose dynamicMethod hands GeneratedMessage the shared
 * default instance, fresh instances, fresh builders and an empty field table, by code.
 */
package app.ads;

/**
 * The message OtherMessageBuilder builds; no caller reads or sets a field of it yet.
 */
public final class OtherMessage extends GeneratedMessage<OtherMessage, OtherMessageBuilder> implements ConfigSource {
    public static final OtherMessage DEFAULT_INSTANCE = new OtherMessage();

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order,
        // so the map gets a non-null entry.
        GeneratedMessage.defaultInstances.put(OtherMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new OtherMessage();
            case 5:
                return new OtherMessageBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
