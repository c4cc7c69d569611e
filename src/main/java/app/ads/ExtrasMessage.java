package app.ads;

/**
 * The extras message that ExtrasBuilder builds; its fields are not described in the tree (empty
 * schema), so it carries none.
 */
public final class ExtrasMessage extends GeneratedMessage<ExtrasMessage, ExtrasBuilder> implements ConfigSource {
    public static final ExtrasMessage DEFAULT_INSTANCE = new ExtrasMessage();

    static {
        GeneratedMessage.defaultInstances.put(ExtrasMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExtrasMessage();
            case 4:
                return new ExtrasBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
