package app.ads;

/**
 * The message AlternateBuilder builds. Its field descriptions are among the hidden schema strings
 * and no caller sets or reads a field, so it carries none (empty schema), as ExtrasMessage.
 */
public final class AlternateMessage extends GeneratedMessage<AlternateMessage, AlternateBuilder> implements ConfigSource {
    public static final AlternateMessage DEFAULT_INSTANCE = new AlternateMessage();

    static {
        GeneratedMessage.defaultInstances.put(AlternateMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AlternateMessage();
            case 4:
                return new AlternateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
