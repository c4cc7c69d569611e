package app.ads;

import android.content.Context;

import ads.debug.SettingsStore;

/**
 * Factory for {@link NetworkStateTracker}.
 */
public final class AdComponentFactory implements Supplier<NetworkStateTracker> {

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
    public final NetworkStateTracker get() {
        Context context = ((ContextSupplier) contextProvider).getContext();
        AdConfig analytics = ((ConfigLoader) configProvider).get();
        TimestampHolder cache = cacheProvider.provide();
        DatabaseRunner developer = ((SimpleLifeCycle) databaseRunnerProvider).get();
        SettingsStore config = ((ConfigSupplier2) settingsProvider).get();
        return new NetworkStateTracker(context, analytics, cache, developer, config);
    }
}
