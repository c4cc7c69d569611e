package app.ads;

/**
 * The ad request message AdRequestBuilder4 builds; its fields are not described in the tree (empty schema), so it carries none.
 */
public final class AdRequestProto extends GeneratedMessage<AdRequestProto, AdRequestBuilder4> implements ConfigSource {
    public static final AdRequestProto DEFAULT_INSTANCE = new AdRequestProto();

    static {
        GeneratedMessage.defaultInstances.put(AdRequestProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdRequestProto();
            case 4:
                return new AdRequestBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
