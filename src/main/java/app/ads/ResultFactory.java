/*
 * On each call to provide, builds a new ThrottledRefresher from a NetworkStateTracker and a
 * SettingsStore taken from its two injected providers.
 */
package app.ads;

import ads.debug.SettingsStore;

public final class ResultFactory implements Provider2 {
    public final Provider2<NetworkStateTracker> primaryProvider;
    public final Provider2<SettingsStore> secondaryProvider;

    public ResultFactory(Provider2<NetworkStateTracker> primaryProvider, Provider2<SettingsStore> secondaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
    }

    @Override
    public final Object provide() {
        // Both providers are cast to concrete classes, so any other Provider2 implementation fails
        // here with a ClassCastException.
        AdComponentFactory primary = (AdComponentFactory) primaryProvider;
        NetworkStateTracker tracker = primary.provide();
        SettingsStore settings = ((ConfigSupplier2) secondaryProvider).provide();
        return new ThrottledRefresher(tracker, settings);
    }
}
