package app.ads;

/**
 * A builder for ConfigInfo that starts from its default instance.
 */
public final class ConfigInfoBuilder extends AbstractBuilder<ConfigInfo, ConfigInfoBuilder> implements ConfigSource {
    public ConfigInfoBuilder() {
        super(ConfigInfo.DEFAULT_INSTANCE);
    }
}
