package app.ads;

/**
 * The screen part of a ConfigMessage (SafeBrowsingManager sets it): the screen's id, when there is
 * one (presence bit 1). The message's schema is not described in the tree (empty schema strings,
 * as its neighbours have).
 */
public final class ScreenInfo extends GeneratedMessage<ScreenInfo, ScreenInfoBuilder> implements ConfigSource {
    public static final ScreenInfo DEFAULT_INSTANCE = new ScreenInfo();
    public int bitField0;
    public String id = "";

    static {
        GeneratedMessage.defaultInstances.put(ScreenInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ScreenInfo();
            case 4:
                return new ScreenInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
