package app.ads;

/**
 * Moved from SettingsMessage.2.java: the builder of SettingsParams,
 * another class than the one of the same name there; no file names it.
 */
public final class SettingsParamsBuilder extends AbstractBuilder<SettingsParams, SettingsParamsBuilder> implements ConfigSource {
    public SettingsParamsBuilder() {
        super(SettingsParams.DEFAULT_INSTANCE);
    }

    public SettingsParamsBuilder(ConfigMessage5 marker) {
        super(SettingsParams.DEFAULT_INSTANCE);
    }

    public final SettingsParamsBuilder setVersion() {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ((SettingsParams) this.message).version = 16;
        return this;
    }
}
