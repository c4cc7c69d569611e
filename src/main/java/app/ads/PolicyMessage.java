package app.ads;

/**
 * The policy sub-message of SettingsMessage5 (its field policy); its fields are not described
 * in the tree (empty schema), so it carries none.
 */
public final class PolicyMessage extends GeneratedMessage<PolicyMessage, PolicyMessageBuilder> implements ConfigSource {
    public static final PolicyMessage DEFAULT_INSTANCE = new PolicyMessage();

    static {
        GeneratedMessage.defaultInstances.put(PolicyMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new PolicyMessage();
            case 4:
                return new PolicyMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
