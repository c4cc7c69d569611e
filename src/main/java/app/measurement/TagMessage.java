/*
 * Defines a message with one string field, name, and registers its default instance with
 * GeneratedMessage when the class loads.
 */
package app.measurement;

/** A named tag of the remote config (ConfigMessage.tags): which data the config asks for. */
public final class TagMessage extends GeneratedMessage implements OptionsProvider {
    public static final TagMessage DEFAULT_INSTANCE;
    public String name = "";

    static {
        TagMessage defaultInstance = new TagMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(TagMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted by one. Code 1 answers initialized, 3 the RawMessageInfo, 4 a new
        // instance, 5 a Builder and 6 the default instance; code 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TagMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static final class Builder extends BaseSchema implements OptionsProvider {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
