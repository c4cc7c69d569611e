/*
 * Holds a generated message whose fields are filled through static setters. Each setter except
 * clearItems rejects null through getClass(), stores the value and ORs its own bit into bitField0,
 * so presence is tracked apart from the field value. DEFAULT_INSTANCE is registered in
 * GeneratedMessage.defaultInstances when the class loads. dynamicMethod returns that default, a
 * fresh message, a builder or message info to the generic message code, chosen by operation code.
 */
package app.ads;

public final class AdConfig extends GeneratedMessage<AdConfig, ProtoBuilder> implements ConfigSource {
    public static final AdConfig DEFAULT_INSTANCE = new AdConfig();
    /**
     * Presence bits used by the setters: 2 for name, 32 for meta, 256 for configDetails, 512 for
     * header, 1024 for footer and 2048 for settings.
     */
    public int bitField0;
    public ConfigDetails configDetails;
    public Header header;
    public Settings2 footer;

    public ProtoListHolder settings;
    public PreferenceMessage meta;
    public String name = "";
    public int timeoutMs;
    public int maxCount;
    public LongList items = LongArrayList.EMPTY;
    
    public NetworkConfig network;
    public AdExtras extras;
    public ConfigBlob config;

    public int limit = 1000;

    static {
        // Runs once at class load, so generic code can find the default by class before any
        // instance is built here.
        GeneratedMessage.defaultInstances.put(AdConfig.class, DEFAULT_INSTANCE);
    }

    public static void setSettings(AdConfig adConfig, ProtoListHolder settings) {
        // getClass() throws NullPointerException on null before any field or bit changes, so a
        // rejected call leaves the message as it was.
        settings.getClass();
        adConfig.settings = settings;
        adConfig.bitField0 |= 2048;
    }

    public static void setName(AdConfig adConfig, String name) {
        name.getClass();
        adConfig.bitField0 |= 2;
        adConfig.name = name;
    }

    public static void clearItems(AdConfig adConfig) {
        // Goes back to the shared empty list and clears no presence bit.
        adConfig.items = LongArrayList.EMPTY;
    }

    public static void setMeta(AdConfig adConfig, PreferenceMessage meta) {
        meta.getClass();
        adConfig.meta = meta;
        adConfig.bitField0 |= 32;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are shifted by one. Code 1 gives the byte 1, 3 the message info, 4 a new message,
        // 5 a new builder and 6 the default. Code 2 and every other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigKind.VERIFIER, "", "", "", "", "", "", "", "", ""});
            case 3:
                return new AdConfig();
            case 4:
                return new ProtoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setConfig(AdConfig adConfig, ConfigDetails configDetails) {
        configDetails.getClass();
        adConfig.configDetails = configDetails;
        adConfig.bitField0 |= 256;
    }

    public static void setHeader(AdConfig adConfig, Header header) {
        header.getClass();
        adConfig.header = header;
        adConfig.bitField0 |= 512;
    }

    public static void setFooter(AdConfig adConfig, Settings2 footer) {
        footer.getClass();
        adConfig.footer = footer;
        adConfig.bitField0 |= 1024;
    }
}
