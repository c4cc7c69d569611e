package app.ads;

import ads.debug.SettingsStore;

public final class ConfigSupplier2 implements InstanceFactory<SettingsStore> {
    public final Provider2<AdsManager> holderSource;

    public ConfigSupplier2(LoadModule loadModule, Provider2<AdsManager> holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final SettingsStore get() {
        return holderSource.provide().getListeners();
    }
}
