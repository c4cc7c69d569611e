package app.ads;

public final class SettingsMessage2 extends GeneratedMessage<SettingsMessage2, SettingsMessage2Builder> implements ConfigSource {
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public int version;

    static {
        GeneratedMessage.defaultInstances.put(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
