package app.ads;

/**
 * The sub-message of Message2 (its field `field`); its fields are not described in the tree
 * (empty schema), so it carries none.
 */
public final class NativeField extends GeneratedMessage<NativeField, NativeField.Builder> implements ConfigSource {
    public static final NativeField DEFAULT_INSTANCE = new NativeField();

    static {
        GeneratedMessage.defaultInstances.put(NativeField.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new NativeField();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** A builder for NativeField that starts from its default instance. */
    public static final class Builder extends AbstractBuilder<NativeField, Builder> implements ConfigSource {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
