/*
 * Generated message holding a count and a timestamp, each with its own presence bit in bitField0.
 * Its default instance is registered by class when the class loads.
 */
package app.measurement;

public final class ProtoCounter extends GeneratedMessage implements MessageLite {
    public static final ProtoCounter DEFAULT_INSTANCE = new ProtoCounter();
    public int bitField0;
    public int count;
    public long timestamp;

    /**
     * Bit 0x1 marks count as set and bit 0x2 marks timestamp. For example, bitField0 = 3 reports
     * both as present, and 2 reports only the timestamp.
     */
    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    /**
     * Getters ignore the presence bits, so an unset count reads as 0 and an unset timestamp as 0L.
     */
    public final int getCount() {
        return this.count;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Same request numbering as the other generated messages: 1 gives byte 1, 3 schema info, 4
        // a new message, 5 a builder, 6 the default, and anything else null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoCounter();
            case 4:
                return new ConfigBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedMessage.DEFAULT_INSTANCES.put(ProtoCounter.class, DEFAULT_INSTANCE);
    }
}
