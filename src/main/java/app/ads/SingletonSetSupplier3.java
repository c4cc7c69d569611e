package app.ads;

import java.util.Collections;
import java.util.Set;

import app.util.ThreadUtils;

public final class SingletonSetSupplier3 implements Provider2 {
    public final Provider2<ConfigFetcher> configFetcherProvider;

    public SingletonSetSupplier3(ConfigHolder configHolder, Provider2<ConfigFetcher> configFetcherProvider) {
        this.configFetcherProvider = configFetcherProvider;
    }

    @Override
    public final Object provide() {
        ConfigFetcher configFetcher = this.configFetcherProvider.provide();
        // A new config fetcher is obtained on every provide call. The set always holds exactly one
        // adapter, which is bound to the direct dispatcher.
        Set set = Collections.singleton(new FutureAdapter<>(configFetcher, TaskExecutors.directDispatcher));
        ThreadUtils.checkNotNull(set);
        return set;
    }
}
