/*
 * A generated-style message of timing fields: nineteen long event times, two int status codes and
 * a bit field. A static block creates the default instance once and registers it with the message
 * runtime. dynamicMethod answers the runtime's numbered requests from that instance.
 */
package app.ads;


public final class TimingConfig extends GeneratedMessage<TimingConfig, RequestBuilder9> implements ConfigSource {
    public static final TimingConfig DEFAULT_INSTANCE;
    public int bitField0;
    /**
     * Most event times default to -1, but the fourteenth and fifteenth default to 0.
     */
    public long firstEventTime = -1;
    public long secondEventTime = -1;
    public long thirdEventTime = -1;
    public long fourthEventTime = -1;
    public long fifthEventTime = -1;
    public long sixthEventTime = -1;
    /**
     * Both status codes default to 1000.
     */
    public int firstStatusCode = 1000;
    public long seventhEventTime = -1;
    public long eighthEventTime = -1;
    public long ninthEventTime = -1;
    public int secondStatusCode = 1000;
    public long tenthEventTime = -1;
    public long eleventhEventTime = -1;
    public long twelfthEventTime = -1;
    public long thirteenthEventTime = -1;
    public long fourteenthEventTime;
    public long fifteenthEventTime;
    public long sixteenthEventTime = -1;
    public long seventeenthEventTime = -1;
    public long eighteenthEventTime = -1;
    public long nineteenthEventTime = -1;

    static {
        // The default is created and registered when the class loads, before any dynamicMethod
        // call can return it.
        TimingConfig message2 = new TimingConfig();
        DEFAULT_INSTANCE = message2;
        GeneratedMessage.defaultInstances.put(TimingConfig.class, message2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Shifted down by one: 1 gives the byte 1, 3 the message info, 4 a new instance, 5 a new
        // builder, and 6 the default; 2 and any other value give null.
        int i = methodToInvoke - 1;
        return switch (i) {
            case 0 -> (byte) 1;
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", CodeFilterHigh.VALIDATOR, "", "", "", "", CodeFilterHigh.VALIDATOR, "", "", "", "", "", "", "", "", "", ""});
            case 3 -> new TimingConfig();
            case 4 -> new RequestBuilder9(null);
            case 5 -> DEFAULT_INSTANCE;
            default -> null;
        };
    }
}
