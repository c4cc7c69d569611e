/*
 * Message type with a bit field, a ConfigInfo and an ExtraInfo, whose shared default instance is
 * registered in GeneratedMessage.defaultInstances when the class loads. dynamicMethod hands out
 * that default, new instances, builders and a RawMessageInfo on request.
 */
package app.ads;

public final class SettingsMessage3 extends GeneratedMessage<SettingsMessage3, MessageBuilder> implements ConfigSource {
    public static final SettingsMessage3 DEFAULT_INSTANCE;
    public int bitField;
    public ConfigInfo config;
    public ExtraInfo extras;

    static {
        final SettingsMessage3 message = new SettingsMessage3();
        DEFAULT_INSTANCE = message;
        GeneratedMessage.defaultInstances.put(SettingsMessage3.class, message);
    }

    @Override
    public Object dynamicMethod(int what, Object a, Object b) {
        // what is one-based: 1 maps to case 0 and returns the byte 1, while 6 returns the default
        // instance; values outside 1 to 6 return null.
        int methodToInvoke = what - 1;
        switch (methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String info = "";
                String info2 = info;
                Object[] infoArgs = new Object[]{info, info2, info2};
                return new RawMessageInfo(DEFAULT_INSTANCE, info2, infoArgs);
            case 3:
                return new SettingsMessage3();
            case 4:
                return new MessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
