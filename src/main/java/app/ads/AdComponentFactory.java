/*
 * Builds a NetworkStateTracker by taking one value from each of five injected providers and
 * passing them to its constructor. Every provide call asks each provider again, so whether these
 * dependencies are shared or new depends on those providers.
 */
package app.ads;

import android.content.Context;

import ads.debug.SettingsStore;

/**
 * Factory for {@link NetworkStateTracker}.
 */
public final class AdComponentFactory implements Provider2<NetworkStateTracker> {

    public final Provider2<Context> contextProvider;
    public final Provider2<AdConfig> configProvider;
    public final Provider2<TimestampHolder> cacheProvider;

    public final Provider2<DatabaseRunner> databaseRunnerProvider;
    public final Provider2<SettingsStore> settingsProvider;

    public AdComponentFactory(Provider2<Context> contextProvider, Provider2<AdConfig> configProvider, Provider2<TimestampHolder> cacheProvider, Provider2<DatabaseRunner> databaseRunnerProvider, Provider2<SettingsStore> settingsProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.cacheProvider = cacheProvider;
        this.databaseRunnerProvider = databaseRunnerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final NetworkStateTracker provide() {
        // Values are fetched in constructor-argument order: context, config, timestamp holder,
        // database runner, then settings store.
        Context context = contextProvider.provide();
        AdConfig analytics = configProvider.provide();
        TimestampHolder cache = cacheProvider.provide();
        DatabaseRunner developer = databaseRunnerProvider.provide();
        SettingsStore config = settingsProvider.provide();
        // The five values are passed in the same order they were fetched, whatever their local
        // names.
        return new NetworkStateTracker(context, analytics, cache, developer, config);
    }
}
