package app.ads;

/**
 * The key message that ReportBuilder2 builds: a ChaCha20-Poly1305 key as ChaChaKeyTypeManager makes
 * it (its version and its 32 key bytes). The message's schema string is hidden in the first commit,
 * so the schema describes no field.
 */
public final class ReportMessage extends GeneratedMessage<ReportMessage, ReportBuilder2> implements ConfigSource {
    public static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();

    static {
        GeneratedMessage.defaultInstances.put(ReportMessage.class, DEFAULT_INSTANCE);
    }

    public int version;
    public ByteString key = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ReportMessage();
            case 4:
                return new ReportBuilder2();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
