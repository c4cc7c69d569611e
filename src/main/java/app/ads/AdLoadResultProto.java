package app.ads;

/**
 * The ad load result message the AdLoadResult builder builds; its fields are not described in the tree (empty schema), so it carries none.
 */
public final class AdLoadResultProto extends GeneratedMessage<AdLoadResultProto, AdLoadResult> implements ConfigSource {
    public static final AdLoadResultProto DEFAULT_INSTANCE = new AdLoadResultProto();

    static {
        GeneratedMessage.defaultInstances.put(AdLoadResultProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AdLoadResultProto();
            case 4:
                return new AdLoadResult();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
