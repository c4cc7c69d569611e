/*
 * Generated message type with two int fields. Its dynamicMethod answers the message runtime's
 * requests for the default instance, a builder, a new instance, schema info or an initialization
 * byte.
 */
package app.ads;

public final class FlagsMessage
extends GeneratedMessage<FlagsMessage, ResponseBuilder>
implements ConfigSource {
    public static final FlagsMessage DEFAULT_INSTANCE;
    public int flagsVersion;
    public int flagsCount;

    @Override
    public final Object dynamicMethod(int method, Object object, Object object2) {
        // Method codes are one-based. After subtracting one, code 6 gives the default instance, 5
        // a builder, 4 a new message and 3 schema info. Code 1 falls out of the switch to return
        // byte 1, and every other code returns null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ResponseBuilder();
            }
            case 3: {
                return new FlagsMessage();
            }
            case 2: {
                object = new Object[]{"", "", ValidModeFilter.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", (Object[])object);
            }
            case 0: 
        }
        return Byte.valueOf((byte)1);
    }

    static {
        // The default instance is registered in the shared map at class load so that lookups by
        // class find it.
        DEFAULT_INSTANCE = new FlagsMessage();
        GeneratedMessage.defaultInstances.put(FlagsMessage.class, DEFAULT_INSTANCE);
    }
}
