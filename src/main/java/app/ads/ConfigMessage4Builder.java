/*
 * Each new builder starts from ConfigMessage4's shared default instance.
 */
package app.ads;

/** Builds ConfigMessage4 messages. */
public final class ConfigMessage4Builder extends AbstractBuilder<ConfigMessage4, ConfigMessage4Builder> implements ConfigSource {
    public ConfigMessage4Builder() {
        super(ConfigMessage4.DEFAULT_INSTANCE);
    }

    /**
     * The Void marker is ignored; this constructor only delegates to the no-argument one.
     */
    public ConfigMessage4Builder(Void marker) {
        this();
    }
}
