package app.measurement;

/** The message DefaultMessageTwo builds. No caller reads or sets a field of it, so it declares none; unknown fields it is parsed with are kept. */
public final class TwoSchema extends GeneratedMessage implements OptionsProvider {
    public static final TwoSchema DEFAULT_INSTANCE;

    static {
        TwoSchema defaultInstance = new TwoSchema();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(TwoSchema.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new TwoSchema();
            case 4:
                return new DefaultMessageTwo(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
