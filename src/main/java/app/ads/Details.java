package app.ads;

/**
 * The details sub-message of NativeAdDetails (details_, set by Builder2.setField); its fields are
 * not described in the tree (empty schema), so it carries none.
 */
public final class Details extends GeneratedMessage<Details, DetailsBuilder> implements ConfigSource {
    public static final Details DEFAULT_INSTANCE = new Details();

    static {
        GeneratedMessage.defaultInstances.put(Details.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new Details();
            case 4:
                return new DetailsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
