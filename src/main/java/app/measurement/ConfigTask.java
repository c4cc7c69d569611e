package app.measurement;

/** The element of ConfigMessage2's repeated field. No caller reads or sets a field of it, so it declares none; unknown fields it is parsed with are kept. */
public final class ConfigTask extends GeneratedMessage implements OptionsProvider {
    public static final ConfigTask DEFAULT_INSTANCE;

    static {
        ConfigTask defaultInstance = new ConfigTask();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(ConfigTask.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConfigTask();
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
