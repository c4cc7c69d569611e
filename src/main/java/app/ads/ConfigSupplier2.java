/*
 * Supplies the SettingsStore by asking the AdsManager provider for a manager on each call.
 */
package app.ads;

import ads.debug.SettingsStore;

public final class ConfigSupplier2 implements Provider2<SettingsStore> {
    public final Provider2<AdsManager> holderSource;

    /**
     * The module argument is not kept.
     */
    public ConfigSupplier2(ModuleSource module, Provider2<AdsManager> holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final SettingsStore provide() {
        // Each provide() call first gets an AdsManager from the provider, then asks it for its
        // store.
        return holderSource.provide().getStore();
    }
}
