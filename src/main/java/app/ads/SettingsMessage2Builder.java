package app.ads;

/**
 * Moved from SettingsMessage.2.java (another class than the one of the same name there): the builder
 * of SettingsMessage6 (moved from SettingsMessage2.2.java), the message with the one version field
 * this builder sets, under the name SettingsMessage6 gives its builder.
 */
public final class SettingsMessage2Builder extends AbstractBuilder<SettingsMessage6, SettingsMessage2Builder> implements ConfigSource {
    public SettingsMessage2Builder() {
        super(SettingsMessage6.DEFAULT_INSTANCE);
    }

    public SettingsMessage2Builder(Object marker) {
        super(SettingsMessage6.DEFAULT_INSTANCE);
    }

    public final SettingsMessage2Builder setVersion() {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ((SettingsMessage6) this.message).version = 16;
        return this;
    }
}
