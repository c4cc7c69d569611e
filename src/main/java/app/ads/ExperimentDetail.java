package app.ads;

/**
 * The detail sub-message of ExperimentMessage (getDetail); its fields are not described in the
 * tree (empty schema), so it carries none.
 */
public final class ExperimentDetail extends GeneratedMessage<ExperimentDetail, ExperimentDetailBuilder> implements ConfigSource {
    public static final ExperimentDetail DEFAULT_INSTANCE = new ExperimentDetail();

    static {
        GeneratedMessage.defaultInstances.put(ExperimentDetail.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExperimentDetail();
            case 4:
                return new ExperimentDetailBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
