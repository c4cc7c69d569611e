/*
 * Builder for PlatformSignals, starting from its default instance.
 */
package app.ads;

public final class ThirdMessageBuilder extends AbstractBuilder<PlatformSignals, ThirdMessageBuilder> implements ConfigSource {
    public ThirdMessageBuilder() {
        super(PlatformSignals.DEFAULT_INSTANCE);
    }
}
