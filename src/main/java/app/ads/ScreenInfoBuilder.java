package app.ads;

/**
 * A builder for ScreenInfo that starts from its default instance.
 */
public final class ScreenInfoBuilder extends AbstractBuilder<ScreenInfo, ScreenInfoBuilder> implements ConfigSource {
    public ScreenInfoBuilder() {
        super(ScreenInfo.DEFAULT_INSTANCE);
    }
}
