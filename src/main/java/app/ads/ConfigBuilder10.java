/*
 * Builder for ConfigMessage that starts from its DEFAULT_INSTANCE and also serves as a
 * ConfigSource.
 */
package app.ads;

public final class ConfigBuilder10 extends AbstractBuilder<ConfigMessage, ConfigBuilder10>
        implements ConfigSource {
    public ConfigBuilder10() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
