/*
 * Protobuf-style message with three int fields: major, minor and patch. dynamicMethod serves the
 * runtime's numbered requests, and the static block creates the default instance and registers it.
 */
package app.ads;


public final class ProtoVersion extends GeneratedMessage<ProtoVersion, ConfigBuilder3> implements ConfigSource {
    public static final ProtoVersion DEFAULT_INSTANCE;
    public int major;
    public int minor;
    public int patch;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 gives the initialized flag, 3 the schema, 4 a new message, 5
        // a ConfigBuilder3 and 6 the default instance; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                String info = "";
                Object[] fields = new Object[]{info, info, info};
                return new RawMessageInfo(DEFAULT_INSTANCE, info, fields);
            case 3:
                return new ProtoVersion();
            case 4:
                return new ConfigBuilder3();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoVersion instance = new ProtoVersion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.defaultInstances.put(ProtoVersion.class, DEFAULT_INSTANCE);
    }
}
