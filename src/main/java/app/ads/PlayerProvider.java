/*
 * Dependency provider that builds a new WebViewPresenter on each provide call from its stored
 * providers and the static default task dispatcher. Several providers are cast to concrete factory
 * types and called through those, so a constructor argument of another type makes provide throw
 * ClassCastException. Values are fetched in the same order the presenter's constructor takes them.
 */
package app.ads;

import ads.debug.SettingsStore;
import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class PlayerProvider implements Provider2<WebViewPresenter> {
    public final Provider2<SettingsStore> settingsStoreProvider;
    public final Provider2<AdConfig2> adConfigProvider;
    public final Provider2<FlagsAccessor> flagsProvider;
    public final Provider2<NativeAdAssets> nativeAdStateProvider;
    public final Provider2<ConfigRepository> configRepositoryProvider;
    public final Provider2<ObserverRegistry> observerRegistryProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<Dependencies> dependenciesProvider;


    public PlayerProvider(Provider2<SettingsStore> settingsStoreProvider, Provider2<AdConfig2> adConfigProvider, Provider2<FlagsAccessor> flagsProvider, Provider2<NativeAdAssets> nativeAdStateProvider, Provider2<ConfigRepository> configRepositoryProvider, Provider2<ObserverRegistry> observerRegistryProvider, Provider2<Executor> executorProvider, Provider2<Executor> backgroundExecutorProvider, Provider2<Dependencies> dependenciesProvider) {
        this.settingsStoreProvider = settingsStoreProvider;
        this.adConfigProvider = adConfigProvider;
        this.flagsProvider = flagsProvider;
        this.nativeAdStateProvider = nativeAdStateProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.observerRegistryProvider = observerRegistryProvider;
        this.executorProvider = executorProvider;
        this.dependenciesProvider = dependenciesProvider;
    }

    @Override
    public final WebViewPresenter provide() {
        // settingsStoreProvider must be a SettingsStoreFactory, adConfigProvider an AdConfigModule
        // and nativeAdStateProvider a SessionSource. Their get, provideInstance and current
        // methods are used in place of provide.
        SettingsStore settingsStore = ((SettingsStoreFactory) settingsStoreProvider).get();
        AdConfig2 adConfig = ((AdConfigModule) adConfigProvider).provideInstance();
        FlagsAccessor flags = flagsProvider.provide();
        NativeAdAssets nativeAdState = ((SessionSource) nativeAdStateProvider).current();
        ConfigRepository configRepository = configRepositoryProvider.provide();
        ObserverRegistry observerRegistry = observerRegistryProvider.provide();
        Executor executor = executorProvider.provide();
        // The dispatcher comes from a static field rather than a provider, and it is passed to
        // checkNotNull before being handed on.
        TaskExecutor defaultDispatcher = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(defaultDispatcher);
        Dependencies dependencies = dependenciesProvider.provide();
        return new WebViewPresenter(settingsStore, adConfig, flags, nativeAdState, configRepository, observerRegistry, executor, defaultDispatcher, dependencies);
    }
}
