/*
 * Declares a message with a key and a list of numbers, and answers the numbered dynamicMethod
 * calls that MessageParser and MessageSchema make.
 */
package app.measurement;

/** A keyed list of numbers (ContainerMessage's records): the key and its values. Bit 1: key. */
public final class ProtoLongList extends GeneratedMessage implements OptionsProvider {
    public static final ProtoLongList DEFAULT_INSTANCE;
    public int bitField;
    public int key;
    /**
     * Starts as LongArrayList.EMPTY; MessageParser swaps in a mutable copy before adding values.
     */
    public MutableProtoList values = LongArrayList.EMPTY;

    static {
        ProtoLongList defaultInstance = new ProtoLongList();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance under this class in GeneratedMessage.DEFAULT_INSTANCES.
        GeneratedMessage.DEFAULT_INSTANCES.put(ProtoLongList.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The switch is offset by one: call 3 gives the RawMessageInfo, 4 makes a new message, 5 a
        // builder and 6 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoLongList();
            case 4:
                return new ContainerBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
