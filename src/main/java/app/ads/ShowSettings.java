/*
 * Message with an int type and an int size. The static block registers its default instance, and
 * dynamicMethod answers the base class's requests by number.
 */
package app.ads;

public final class ShowSettings extends GeneratedMessage<ShowSettings, ShowSettingsBuilder> implements ConfigSource {
    public static final ShowSettings DEFAULT_INSTANCE = new ShowSettings();
    public int type;
    public int size;

    static {
        GeneratedMessage.defaultInstances.put(ShowSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: method 4 hits case 3 and returns a new ShowSettings, while
        // method 2 and unknown codes return null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ShowSettings();
            case 4:
                return new ShowSettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setType(ShowSettings settings, int type) {
        // type is stored after conversion by TypeCodes.toNumber, not as passed.
        settings.type = TypeCodes.toNumber(type);
    }
}
