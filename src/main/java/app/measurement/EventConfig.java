package app.measurement;

/**
 * The remote config's settings for one event (ConfigMessage.items): its name, whether it is
 * blocked, whether it is a conversion, and its sampling rate. Presence bits: 1 eventName,
 * 2 enabled, 4 flagged, 8 sampleRate.
 */
public final class EventConfig extends GeneratedMessage implements OptionsProvider {
    public static final EventConfig DEFAULT_INSTANCE;
    public int bitField;
    public String eventName = "";
    public boolean enabled;
    public boolean flagged;
    public int sampleRate;

    static {
        EventConfig defaultInstance = new EventConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.DEFAULT_INSTANCES.put(EventConfig.class, defaultInstance);
    }

    public static void setEventName(EventConfig config, String eventName) {
        eventName.getClass();
        config.bitField |= 1;
        config.eventName = eventName;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new EventConfig();
            case 4:
                return new DefaultMessageThree();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
