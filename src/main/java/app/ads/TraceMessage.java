/*
 * A message holding a level, a type, start and end times, a list of AdEventRecord items and two
 * strings, registered as its class's default instance when loaded. dynamicMethod answers numbered
 * requests from the GeneratedMessage base. The static setters store a string and mark a bit in
 * bitField.
 */
package app.ads;

public final class TraceMessage extends GeneratedMessage<TraceMessage, TraceMessageBuilder> implements ConfigSource{
    public int bitField;
    public int level;
    public int type;
    public long startTime;
    public long endTime;
    public GrowableList<AdEventRecord> items = (GrowableList<AdEventRecord>) (GrowableList) ProtoArrayList.EMPTY_LIST;
    public String name = "";
    public String label = "";

    public static final TraceMessage DEFAULT_INSTANCE = new TraceMessage();
    static {
        GeneratedMessage.defaultInstances.put(TraceMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Dispatch is on method minus one: 1 gives the byte 1, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance; any other value, 2 included, gives
        // null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new TraceMessageBuilder(null);
                }
                return new TraceMessage();
            }
            Object[] objects = {"", "", AdEventRecord.class, "", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;

    }

    public static void setName(TraceMessage message, String value) {
        // getClass throws NullPointerException for a null value before any field changes.
        value.getClass();
        // Bit 8 in bitField records that name was set; setLabel uses bit 16 the same way.
        message.bitField |= 8;
        message.name = value;
    }

    public static void setLabel(TraceMessage message, String value) {
        value.getClass();
        message.bitField |= 16;
        message.label = value;
    }

}
