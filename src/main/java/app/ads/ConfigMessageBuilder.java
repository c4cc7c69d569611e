/*
 * Builder for ConfigMessage instances; both constructors start from
 * ConfigMessage.DEFAULT_INSTANCE, and the builder also acts as a ConfigSource.
 */
package app.ads;

public final class ConfigMessageBuilder extends AbstractBuilder<ConfigMessage, ConfigMessageBuilder> implements ConfigSource {
    public ConfigMessageBuilder(ConfigOptions configOptions) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public ConfigMessageBuilder() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
