package app.ads;

/**
 * A builder for ConfigExtension that starts from its default instance.
 */
public final class ConfigExtensionBuilder extends AbstractBuilder<ConfigExtension, ConfigExtensionBuilder> implements ConfigSource {
    public ConfigExtensionBuilder() {
        super(ConfigExtension.DEFAULT_INSTANCE);
    }
}
