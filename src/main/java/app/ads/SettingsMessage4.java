/*
 * Generated message type whose shared default instance is created and registered once in the
 * static initializer. dynamicMethod answers the framework's numbered requests: initialization
 * state, message schema info, a new instance, a new Options builder, or the default instance.
 */
package app.ads;

public final class SettingsMessage4
        extends GeneratedMessage<SettingsMessage4, Options>
        implements ConfigSource {

    public static final SettingsMessage4 DEFAULT_INSTANCE;
    public FlagsMessage footer;
    public SettingsHeader header;
    public int flags;
    public int timeoutMs = 1000;
    public ProtoVersion status;

    static {
        SettingsMessage4 message = new SettingsMessage4();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.defaultInstances.put(SettingsMessage4.class, message);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are 1-based. For example, method 4 becomes case 3 and returns a fresh message,
        // while code 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                Object[] objects = {"", "", "", ProtoFields.defaultField, "", ""};
                SettingsMessage4 defaultInstance = SettingsMessage4.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new Options();
            case 5:
                return SettingsMessage4.DEFAULT_INSTANCE;
        }
        return null;
    }
}
