package app.ads;

public final class DefaultSettingsHolder {
    public final SettingsValues settings;

    public DefaultSettingsHolder() {
        SettingsValues settingsValues = SettingsValues.DEFAULT;
        this.settings = settingsValues;
    }
}
