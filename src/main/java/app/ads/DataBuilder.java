package app.ads;

/**
 * A builder for ProtoSettings that starts from its default instance (ProtoSettings.dynamicMethod's
 * builder).
 */
public final class DataBuilder extends AbstractBuilder<ProtoSettings, DataBuilder> implements ConfigSource {
    public DataBuilder() {
        super(ProtoSettings.DEFAULT_INSTANCE);
    }
}
