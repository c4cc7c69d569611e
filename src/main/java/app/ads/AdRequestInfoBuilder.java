package app.ads;

/** Builds AdRequestInfo messages. */
public final class AdRequestInfoBuilder extends AbstractBuilder<AdRequestInfo, AdRequestInfoBuilder> implements ConfigSource {
    public AdRequestInfoBuilder() {
        super(AdRequestInfo.DEFAULT_INSTANCE);
    }
}
