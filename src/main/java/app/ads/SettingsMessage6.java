package app.ads;

/**
 * Moved from SettingsMessage2.2.java: a settings message holding a version,
 * another class than the one of the same name there; no file names it.
 */
public final class SettingsMessage6 extends GeneratedMessage<SettingsMessage6, SettingsMessage2Builder> implements ConfigSource {
    public static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();
    public int version;

    static {
        GeneratedMessage.defaultInstances.put(SettingsMessage6.class, DEFAULT_INSTANCE);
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
                return new SettingsMessage6();
            case 4:
                return new SettingsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
