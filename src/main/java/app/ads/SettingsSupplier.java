/*
 * A provider that fetches a SettingsStore from the wrapped provider on each call and wraps it in a
 * new SettingsHolder.
 */
package app.ads;

import ads.debug.SettingsStore;

public final class SettingsSupplier implements Provider2<SettingsHolder> {
    public final Provider2<SettingsStore> settingsProvider;

    public SettingsSupplier(Provider2<SettingsStore> settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final SettingsHolder provide() {
        SettingsStore store = settingsProvider.provide();
        return new SettingsHolder(store);
    }
}
