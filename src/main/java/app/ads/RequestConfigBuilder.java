/*
 * Builder for RequestConfig messages that starts from RequestConfig.DEFAULT_INSTANCE.
 */
package app.ads;

public final class RequestConfigBuilder extends AbstractBuilder<RequestConfig, RequestConfigBuilder> implements ConfigSource {
    public RequestConfigBuilder() {
        super(RequestConfig.DEFAULT_INSTANCE);
    }
}
