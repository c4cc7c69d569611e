package app.ads;

import ads.debug.SettingsStore;

/**
 * Holds the SDK's settings store it is built with (SettingsSupplier makes one per store;
 * ConfigBundle keeps one). No caller reads a member of it.
 */
public final class SettingsHolder {
    public final SettingsStore store;

    public SettingsHolder(SettingsStore store) {
        this.store = store;
    }
}
