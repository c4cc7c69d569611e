/*
 * Generated message type with a status field and a nested payload. dynamicMethod dispatches on
 * method minus one: 0 gives 1, 2 gives the message info, 3 a new instance, 4 a new builder and 5
 * the default instance. Any other value gives null.
 */
package app.ads;


public final class PayloadMessage extends GeneratedMessage<PayloadMessage, ConfigBuilder7> implements ConfigSource {
    public static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();

    static {
        // Registers the default instance in the base class's map, keyed by this class.
        GeneratedMessage.defaultInstances.put(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int status;
    public ProtoVersion payload;

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", StatusCodes.VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PayloadMessage();
            case 4:
                return new ConfigBuilder7();
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
