package app.ads;

/**
 * A sub-message of the ads client event (AdConfig). Its field descriptions are among the hidden
 * schema strings, so it is kept without fields: it builds and round-trips as an empty message.
 */
public final class AdExtras extends GeneratedMessage<AdExtras, AdExtras.Builder> implements ConfigSource {
    public static final AdExtras DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object unusedArg2) {
        switch (methodToInvoke - 1) {
            case 0:
                return ((byte) 1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdExtras();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        AdExtras message = new AdExtras();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.defaultInstances.put(AdExtras.class, message);
    }

    /** Builds AdExtras messages. */
    public static final class Builder extends AbstractBuilder<AdExtras, Builder> implements ConfigSource {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
