/*
 * Holds Clock2.DEFAULT, which is fixed when the holder is constructed.
 */
package app.ads;

public final class DefaultSettingsHolder {
    public final Clock2 settings;

    public DefaultSettingsHolder() {
        Clock2 settingsValues = Clock2.DEFAULT;
        this.settings = settingsValues;
    }
}
