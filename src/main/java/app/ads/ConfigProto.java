/*
 * A message type whose behaviour is chosen through dynamicMethod. The incoming id is shifted down
 * by one and mapped to one of several results: a fixed byte, a field-info descriptor, a new
 * instance, a new builder or the shared default. The static block creates that default once and
 * registers it in GeneratedMessage.defaultInstances under this class.
 */
package app.ads;

public final class ConfigProto extends GeneratedMessage<ConfigProto, ProtoBuilder2> implements ConfigSource {
    public static final ConfigProto defaultInstance;
    public int bitFields;
    public long lastUpdated;
    public long timestamp;
    public int status;
    public boolean enabled;
    public FieldSet unknownFields = FieldSet.DEFAULT_INSTANCE;

    static {
        ConfigProto message = new ConfigProto();
        defaultInstance = message;
        GeneratedMessage.defaultInstances.put(ConfigProto.class, message);
    }

    @Override
    public final Object dynamicMethod(int methodId, Object arg0, Object arg1) {
        // For example, id 4 becomes case 3 and returns a new ConfigProto, while id 6 returns the
        // registered default; ids outside 1 to 6 fall to default and return null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fields = {"", "", "", "", "", ""};
                ConfigProto message = defaultInstance;
                return new RawMessageInfo(message, "", fields);
            case 3:
                return new ConfigProto();
            case 4:
                return new ProtoBuilder2();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
