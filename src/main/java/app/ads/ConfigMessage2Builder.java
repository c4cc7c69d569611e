package app.ads;

/**
 * A builder for ConfigMessage2 that starts from its default instance.
 */
public final class ConfigMessage2Builder extends AbstractBuilder<ConfigMessage2, ConfigMessage2Builder> implements ConfigSource {
    public ConfigMessage2Builder() {
        super(ConfigMessage2.DEFAULT_INSTANCE);
    }
}
