/*
 * Builder for ConfigMessage that starts from ConfigMessage.DEFAULT_INSTANCE and adds nothing of
 * its own.
 */
package app.ads;

public final class ConfigBuilder2 extends AbstractBuilder<ConfigMessage, ConfigBuilder2> implements ConfigSource {

    public ConfigBuilder2() {
        super(ConfigMessage.DEFAULT_INSTANCE);
    }
}
