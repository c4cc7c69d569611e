/*
 * Provider that wraps each provided AdWorker in a FutureAdapter running on the shared default
 * dispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class WorkerFactory2 implements Provider2 {
    public final Provider2<AdWorker> provider;

    public WorkerFactory2(Provider2<AdWorker> workerProvider, Provider2<Executor> executorProvider) {
        this.provider = workerProvider;
    }

    @Override
    public final Object provide() {
        AdWorker worker = this.provider.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        // The dispatcher is a static field, so its null check runs on every call rather than once
        // at construction.
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(worker, executor);
    }
}
