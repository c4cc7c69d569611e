package app.ads;

/**
 * One event of the ads' Clearcut log: the app's package, the event's duration, sequence number,
 * name and value, and for a failure the exception's class and stack trace. presenceBits marks the
 * fields that are set.
 */
public final class LogEvent extends GeneratedMessage<LogEvent, LogEventBuilder> implements ConfigSource {
    public static final LogEvent DEFAULT_INSTANCE = new LogEvent();

    public int presenceBits;
    public String packageName = "";
    public long durationMillis;
    public String stackTrace = "";
    public String exceptionClassName = "";
    public String value = "";
    public String eventName = "";
    public int sequenceNumber;

    static {
        GeneratedMessage.defaultInstances.put(LogEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new LogEvent();
            case 4:
                return new LogEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setPackageName(LogEvent event, String packageName) {
        packageName.getClass();
        event.presenceBits |= 1;
        event.packageName = packageName;
    }

    public static void setStackTrace(LogEvent event, String stackTrace) {
        stackTrace.getClass();
        event.presenceBits |= 4;
        event.stackTrace = stackTrace;
    }
}
