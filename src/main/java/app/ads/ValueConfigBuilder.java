/*
 * Builds ValueConfig messages, starting from ValueConfig.DEFAULT_INSTANCE; all building behaviour
 * comes from AbstractBuilder.
 */
package app.ads;

/** Builds ValueConfig messages. */
public final class ValueConfigBuilder extends AbstractBuilder<ValueConfig, ValueConfigBuilder> implements ConfigSource {
    public ValueConfigBuilder() {
        super(ValueConfig.DEFAULT_INSTANCE);
    }
}
