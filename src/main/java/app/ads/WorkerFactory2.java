package app.ads;

import java.util.concurrent.Executor;

import ads.common.ThreadUtils;

public final class WorkerFactory2 implements Supplier {
    public final Provider2<AdWorker> provider;

    public WorkerFactory2(Provider2<AdWorker> workerProvider, Provider2<Executor> executorProvider) {
        this.provider = workerProvider;
    }

    @Override
    public final Object get() {
        AdWorker worker = this.provider.get();
        ListeningExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(worker, executor);
    }
}
