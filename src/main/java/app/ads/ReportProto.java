/*
 * Registers one shared default instance with the generated-message runtime and answers its
 * numbered dispatch calls with message info, instances or builders.
 */
package app.ads;

/**
 * The report message ReportBuilder builds; no caller reads or sets a field of it yet.
 */
public final class ReportProto extends GeneratedMessage<ReportProto, ReportBuilder> implements ConfigSource {
    public static final ReportProto DEFAULT_INSTANCE = new ReportProto();

    static {
        GeneratedMessage.defaultInstances.put(ReportProto.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object input, Object extra) {
        // Codes are matched as given: 3 yields message info over two empty strings, 4 a new
        // message, 5 a builder, 6 the default; any other code, 2 included, yields null.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 4:
                return new ReportProto();
            case 5:
                return new ReportBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
