/*
 * Builder for ConfigMessage that starts from ConfigMessage's default instance, whichever
 * constructor is used.
 */
package app.ads;

public final class ConfigBuilder8 extends AbstractBuilder<ConfigMessage, ConfigBuilder8> implements ConfigSource {
    public ConfigBuilder8() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }

    public ConfigBuilder8(ConfigHelper configHelper) {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
