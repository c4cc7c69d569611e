package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Supplier {
    public final Provider2<Scheduler> schedulerProvider;

    public WorkerFactory(
            Provider2<Scheduler> schedulerProvider,
            Provider2<Executor> executorProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        Scheduler scheduler = this.schedulerProvider.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultExecutor;
        ThreadUtils.checkNotNull(dispatcher);
        return new Pair2<>(scheduler, dispatcher);
    }
}
