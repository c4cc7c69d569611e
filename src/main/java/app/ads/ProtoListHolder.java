/*
 * Protobuf-style message holding a repeated list of SettingsMessage entries. dynamicMethod answers
 * the runtime's numbered requests: the initialized flag, schema info, a new instance, a builder
 * and the default instance. The static block registers the default instance under this class so
 * the runtime can look it up.
 */
package app.ads;


public final class ProtoListHolder extends GeneratedMessage<ProtoListHolder, SettingsBuilder2> implements ConfigSource {
    public static final ProtoListHolder DEFAULT_INSTANCE = new ProtoListHolder();
    /**
     * Starts as the shared empty list; addEntry swaps in a mutable copy before the first add.
     */
    public GrowableList<SettingsMessage> entries = (GrowableList) ProtoArrayList.EMPTY_LIST;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Cases are method - 1, so method 1 returns the initialized flag, 3 the schema, 4 a new
        // message, 5 a builder and 6 the default instance; any other code returns null.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 2:
                String info = "";
                // The schema names SettingsMessage as the element class of the repeated field.
                Object[] fields = new Object[]{info, SettingsMessage.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, info, fields);
            case 3:
                return new ProtoListHolder();
            case 4:
                return new SettingsBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SettingsBuilder2 newBuilder() {
        return ProtoListHolder.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(ProtoListHolder proto, SettingsMessage settings) {
        if (settings == null) {
            // A null entry throws NullPointerException before the list is touched.
            throw null;
        } else {
            GrowableList current = proto.entries;
            // A list that is not mutable is first replaced by a mutable copy, so the shared
            // starting list itself is not modified.
            if (!current.isMutable()) {
                proto.entries = GeneratedMessage.mutableCopy(current);
            }

            proto.entries.add(settings);
        }
    }

    static {
        GeneratedMessage.defaultInstances.put(ProtoListHolder.class, DEFAULT_INSTANCE);
    }
}
