/*
 * Message type with a presence bit field, two nested parts and a timeoutMillis field starting at
 * 1000. dynamicMethod answers the base class's requests by number.
 */
package app.ads;


public final class RequestConfig extends GeneratedMessage<RequestConfig, RequestConfigBuilder> implements ConfigSource {
    public static final RequestConfig DEFAULT_INSTANCE;
    public int presenceBits;
    public ConfigSection section;
    public ConfigExtension extension;
    public int timeoutMillis = 1000;

    static {
        RequestConfig requestConfig = new RequestConfig();
        DEFAULT_INSTANCE = requestConfig;
        // Registering the default in the shared map lets lookups by class find it.
        GeneratedMessage.defaultInstances.put(RequestConfig.class, requestConfig);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Shifting by one maps method 1 to case 0. Method 4 builds a new instance, 5 a builder and
        // 6 returns the default, while unlisted numbers get null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{""
                        , ""
                        , ConfigKind.VERIFIER
                        , ""
                        , ""};
                RequestConfig defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance,
                        "",
                        objects);
            case 3:
                return new RequestConfig();
            case 4:
                return new RequestConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;

        }
    }

}
