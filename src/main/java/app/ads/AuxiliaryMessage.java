package app.ads;

/**
 * The message AuxiliaryMessageBuilder builds. Its field descriptions are among the hidden schema
 * strings and no caller sets or reads a field, so it carries none (empty schema), as ExtrasMessage.
 */
public final class AuxiliaryMessage extends GeneratedMessage<AuxiliaryMessage, AuxiliaryMessageBuilder> implements ConfigSource {
    public static final AuxiliaryMessage DEFAULT_INSTANCE = new AuxiliaryMessage();

    static {
        GeneratedMessage.defaultInstances.put(AuxiliaryMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AuxiliaryMessage();
            case 4:
                return new AuxiliaryMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
