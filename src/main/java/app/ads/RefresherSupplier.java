/*
 * Builds a new FutureAdapter on each provide call, pairing a refresher from the given provider
 * with TaskExecutors.defaultDispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class RefresherSupplier implements Provider2<FutureAdapter<ThrottledRefresher>> {
    public final Provider2<ThrottledRefresher> refresherProvider;

    public RefresherSupplier(Provider2<ThrottledRefresher> refresherProvider, Provider2<Executor> executorProvider) {
        this.refresherProvider = refresherProvider;
    }

    @Override
    public final FutureAdapter<ThrottledRefresher> provide() {
        ThrottledRefresher refresher = this.refresherProvider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(refresher, executor);
    }
}
