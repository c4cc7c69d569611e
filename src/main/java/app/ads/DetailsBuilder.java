package app.ads;

/**
 * A builder for Details that starts from its default instance.
 */
public final class DetailsBuilder extends AbstractBuilder<Details, DetailsBuilder> implements ConfigSource {
    public DetailsBuilder() {
        super(Details.DEFAULT_INSTANCE);
    }
}
