package app.ads;

/**
 * A builder for ConfigSection that starts from its default instance.
 */
public final class ConfigSectionBuilder extends AbstractBuilder<ConfigSection, ConfigSectionBuilder> implements ConfigSource {
    public ConfigSectionBuilder() {
        super(ConfigSection.DEFAULT_INSTANCE);
    }
}
