/*
 * Message type with one int flags field; its default instance is registered in defaultInstances
 * when the class loads.
 */
package app.ads;


public final class PlatformSignals extends GeneratedMessage<PlatformSignals, ThirdMessageBuilder> implements ConfigSource {

    public int flags;
    public static final PlatformSignals DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, Object paramA, Object paramB) {
        int idx = method - 1;
        if (idx != 0) {
            if (idx != 2) {
                if (idx != 3) {
                    if (idx != 4) {
                        if (idx != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ThirdMessageBuilder();
                }
                return new PlatformSignals();
            }
            Object[] args = {""};
            PlatformSignals msg = DEFAULT_INSTANCE;
            return new RawMessageInfo(msg, "", args);
        }
        return (byte) 1;
    }

    static {
        DEFAULT_INSTANCE = new PlatformSignals();
        Class clazz = PlatformSignals.class;
        defaultInstances.put(clazz, DEFAULT_INSTANCE);
    }

}
