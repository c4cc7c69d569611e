package app.ads;

public final class SettingsMessage extends AbstractBuilder<SettingsParams, SettingsMessage> implements ConfigSource {
    public SettingsMessage() {
        super(SettingsParams.DEFAULT_INSTANCE);
    }

    public SettingsMessage(ConfigMessage5 marker) {
        super(SettingsParams.DEFAULT_INSTANCE);
    }

    public final SettingsMessage setVersion() {
        if (this.built) {
            copyOnWrite();
            this.built = false;
        }
        ((SettingsParams) this.message).version = 16;
        return this;
    }
}
