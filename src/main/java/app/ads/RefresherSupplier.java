package app.ads;

import java.util.concurrent.Executor;

import util.ThreadUtils;

public final class RefresherSupplier implements Supplier<Deferred<ThrottledRefresher>> {
    public final Provider2<ThrottledRefresher> refresherProvider;

    public RefresherSupplier(Provider2<ThrottledRefresher> refresherProvider, Provider2<Executor> executorProvider) {
        this.refresherProvider = refresherProvider;
    }

    @Override
    public final Deferred<ThrottledRefresher> get() {
        ThrottledRefresher refresher = this.refresherProvider.get();
        DeferredExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(refresher, executor);
    }
}
