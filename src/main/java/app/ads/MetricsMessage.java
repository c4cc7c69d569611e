/*
 * A message of four long metrics plus a presence bitmask; its default instance is registered at
 * class load, and dynamicMethod answers codes as MessageData does.
 */
package app.ads;

/**
 * Four view metrics read by ViewMetricsTask. Bits 4, 8, 16 and 32 of flags mark first,
 * second, third and fourth as present.
 */
public final class MetricsMessage extends GeneratedMessage<MetricsMessage, MessageBuilder14> implements ConfigSource {
    public static final MetricsMessage DEFAULT_INSTANCE = new MetricsMessage();

    /**
     * Zero on the default instance, so none of the four metrics counts as present there.
     */
    public int flags;

    public long first;

    public long second;

    public long third;

    public long fourth;

    static {
        GeneratedMessage.defaultInstances.put(MetricsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // Lists the fields by name in declaration order, with the bitmask first, followed
                // by the four metrics.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"flags", "first", "second", "third", "fourth"});
            case 4:
                return new MetricsMessage();
            case 5:
                return new MessageBuilder14();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
