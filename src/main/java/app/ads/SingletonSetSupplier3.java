package app.ads;

import java.util.Collections;
import java.util.Set;

import app.util.ThreadUtils;

public final class SingletonSetSupplier3 implements Supplier {
    public final Provider2<ConfigFetcher> configFetcherProvider;

    public SingletonSetSupplier3(ConfigHolder configHolder, Provider2<ConfigFetcher> configFetcherProvider) {
        this.configFetcherProvider = configFetcherProvider;
    }

    @Override
    public final Object get() {
        ConfigFetcher configFetcher = this.configFetcherProvider.get();
        // A new config fetcher is obtained on every get call. The set always holds exactly one
        // adapter, which is bound to the main dispatcher.
        Set set = Collections.singleton(new FutureAdapter<>(configFetcher, TaskExecutors.mainDispatcher));
        ThreadUtils.requireNonNull(set);
        return set;
    }
}
