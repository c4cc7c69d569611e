/*
 * Generated message type with a name, a millisecond timestamp, a kind byte string and a bit field.
 * Its static block registers one default instance in defaultInstances. dynamicMethod answers the
 * runtime's numbered requests with a status byte, message info, a new instance, a builder or that
 * default instance.
 */
package app.ads;

public final class EventMessage extends GeneratedMessage<EventMessage, MessageBuilder6> implements ConfigSource {
    public static final EventMessage defaultInstance;
    static {
        EventMessage instance = new EventMessage();
        defaultInstance = instance;
        defaultInstances.put(EventMessage.class, instance);
    }

    public int bitField0;
    public String name = "";
    public long timestampMillis;

    public ByteString kind = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(int i, Object obj0, Object obj1) {
        // The switch is on i - 1. For example, i of 1 reaches case 0 and returns the byte 1, and i
        // of 6 returns defaultInstance.
        switch (i - 1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                Object[] objs = {"",
                        "",
                        "",
                        ""};
                return new RawMessageInfo(defaultInstance, "", objs);
            }
            case 3: {
                return new EventMessage();
            }
            case 4: {
                return new MessageBuilder6();
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
}
