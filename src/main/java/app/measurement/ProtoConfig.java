/*
 * Generated message with an enabled flag, three strings and an int value. Its class maps to a
 * shared default instance in a registry filled at class load. dynamicMethod answers numbered
 * requests with a constant byte, schema info, a new instance, a new builder or the default
 * instance.
 */
package app.measurement;

public final class ProtoConfig extends GeneratedMessage implements MessageLite {
    public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    public int bitField0;
    public boolean enabled;
    public String name = "";
    public String label = "";
    public int value;
    public String tag = "";

    /**
     * A value that SampleRates maps to 0 becomes rate 1, so the result is never 0; any other
     * mapped result passes through unchanged.
     */
    public final int getSampleRate() {
        int fromValue = SampleRates.fromValue(this.value);
        if (fromValue == 0) {
            return 1;
        }
        return fromValue;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Request numbers are shifted down by one. 1 returns byte 1, 3 returns schema info, 4 a
        // fresh empty message, 5 a new builder and 6 the shared default; 2 and any other number
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", NumberPredicate.INSTANCE, "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigBuilderA();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registration runs at class load, so a lookup by class finds the default only after
        // ProtoConfig has been initialized.
        GeneratedMessage.DEFAULT_INSTANCES.put(ProtoConfig.class, DEFAULT_INSTANCE);
    }
}
