/*
 * Builder for StringMessage values that starts from StringMessage's default instance.
 */
package app.ads;

public final class ConfigBuilder5 extends AbstractBuilder<StringMessage, ConfigBuilder5> implements ConfigSource {
    public ConfigBuilder5() {
        super(StringMessage.DEFAULT_INSTANCE);
    }
}
