package app.ads;

/**
 * The key template message of the KMS envelope key's parameters (ProtoMessage9.nestedMessage):
 * keyset is the type URL of the data-encryption key that AeadPrefixedCipher makes per message. Its
 * schema is not in the tree (empty), so it carries only that field; its builder is ConfigBuilder9.
 */
public final class KeysetWrapper extends GeneratedMessage<KeysetWrapper, ConfigBuilder9> implements ConfigSource {
    public static final KeysetWrapper DEFAULT_INSTANCE = new KeysetWrapper();

    public String keyset = "";

    static {
        GeneratedMessage.defaultInstances.put(KeysetWrapper.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeysetWrapper();
            case 4:
                return new ConfigBuilder9();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
