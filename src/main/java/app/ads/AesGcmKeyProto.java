package app.ads;

/**
 * The AES-GCM key message ProtoBuilder4 builds (as ReportMessage is the ChaCha20-Poly1305 key);
 * its fields are not described in the tree (empty schema) and no caller reads one, so it carries
 * none.
 */
public final class AesGcmKeyProto extends GeneratedMessage<AesGcmKeyProto, ProtoBuilder4> implements ConfigSource {
    public static final AesGcmKeyProto DEFAULT_INSTANCE = new AesGcmKeyProto();

    static {
        GeneratedMessage.defaultInstances.put(AesGcmKeyProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new AesGcmKeyProto();
            case 4:
                return new ProtoBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
