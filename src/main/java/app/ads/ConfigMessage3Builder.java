/*
 * Each new builder starts from ConfigMessage3's shared default instance, which it hands to the
 * AbstractBuilder base.
 */
package app.ads;

/** Builds ConfigMessage3 messages. */
public final class ConfigMessage3Builder extends AbstractBuilder<ConfigMessage3, ConfigMessage3Builder> implements ConfigSource {
    public ConfigMessage3Builder() {
        super(ConfigMessage3.DEFAULT_INSTANCE);
    }
}
