package app.ads;

/**
 * Builder for GeneratedMessage2, always starting from its default instance.
 */
public final class GeneratedMessage2Builder extends AbstractBuilder<GeneratedMessage2, GeneratedMessage2Builder> implements ConfigSource {
    public GeneratedMessage2Builder() {
        super(GeneratedMessage2.DEFAULT_INSTANCE);
    }
}
