/*
 * Builder for FlagsMessage that starts from its default instance.
 */
package app.ads;

public final class ResponseBuilder extends AbstractBuilder<FlagsMessage, ResponseBuilder> implements ConfigSource {
    public ResponseBuilder() {
        super(FlagsMessage.DEFAULT_INSTANCE);
    }
}
