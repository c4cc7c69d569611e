/*
 * Message type holding configuration strings, flags, sizes, device, screen and app info, and
 * several string and record lists. A single DEFAULT_INSTANCE is registered in
 * GeneratedMessage.defaultInstances when the class loads. dynamicMethod maps an operation number
 * to the cached initialization flag, schema info, a new message, a new builder or that default
 * instance. The static addRecord and setDevice helpers write fields directly and reject null
 * values.
 */
package app.ads;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessageBuilder>
        implements app.ads.ConfigSource
{
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block below registers it.
     */
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static
    {
        GeneratedMessage.defaultInstances.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void addRecord(ConfigMessage message, SettingsMessage5 value)
    {
        // getClass() throws NullPointerException for a null value, so this acts as the null check
        // before the list is touched.
        value.getClass();
        GrowableList<SettingsMessage5> list = message.records;

        // A list that reports itself immutable is replaced by a mutable copy first, and only this
        // message's field then refers to that copy.
        if (!list.isMutable())
            message.records = GeneratedMessage.mutableCopy(list);

        message.records.add(value);
    }

    public static void setDevice(ConfigMessage message, DeviceMessage value)
    {
        value.getClass();
        message.device = value;
        message.bitField0 |= 0x80;
    }

    public int bitField0;
    public String name = "";

    public String version = "";

    public String locale = "";

    public GrowableList<SettingsMessage5> records;

    public GrowableList<String> paths;

    public boolean enabled;

    public String label;

    public GrowableList<String> urls;

    public boolean debugMode;

    public DeviceMessage device;

    public ScreenInfo screenInfo;

    public GrowableList<String> tags;

    public String title;

    public boolean hasConsent;

    public AppInfoMessage appInfo;

    public int width;

    public int height;

    public ByteString unknownFields;

    public byte memoizedIsInitialized = 2;

    public ConfigMessage()
    {
        records = (GrowableList<SettingsMessage5>) (GrowableList) ProtoArrayList.EMPTY_LIST;
        label = "";
        paths = (GrowableList<String>) (GrowableList) ProtoArrayList.EMPTY_LIST;
        title = "";
        unknownFields = ByteString.EMPTY;
        urls = (GrowableList<String>) (GrowableList) ProtoArrayList.EMPTY_LIST;
        // tags starts out as the very same list object as urls.
        tags = urls;
    }

    @Override
    public final Object dynamicMethod(int number,
                                      Object takeFromNotify,
                                      Object receiveFromNotify)
    {
        // Operation numbers start at 1. For example, number 4 gives case 3 and a new
        // ConfigMessage. Number 2 and any number above 6 fall through to default.
        switch (number - 1)
        {
            case 0:
                return memoizedIsInitialized;
            case 2:
                final Object[] objects = {
                        "", "", "", "", "", SettingsMessage5.class, "", "", "", "", "", "",
                        SourceVerifier.INSTANCE, "", ModeVerifier.INSTANCE, "", "", "", "", "", "", ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Stores a flag taken from the second argument: null gives 0 and anything else
                // gives 1. For example, dynamicMethod(2, null, null) sets 0 and returns null.
                memoizedIsInitialized = takeFromNotify == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
