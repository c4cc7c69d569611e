package app.ads;

/**
 * A builder for Metadata that starts from its default instance.
 */
public final class MetadataBuilder extends AbstractBuilder<Metadata, MetadataBuilder> implements ConfigSource {
    public MetadataBuilder() {
        super(Metadata.DEFAULT_INSTANCE);
    }
}
