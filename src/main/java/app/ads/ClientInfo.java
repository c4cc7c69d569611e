package app.ads;

/**
 * The client info message MessageBuilder4 builds; its fields are not described in the tree (empty schema), so it carries none.
 */
public final class ClientInfo extends GeneratedMessage<ClientInfo, MessageBuilder4> implements ConfigSource {
    public static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    static {
        GeneratedMessage.defaultInstances.put(ClientInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ClientInfo();
            case 4:
                return new MessageBuilder4();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
