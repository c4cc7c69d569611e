/*
 * Provider that builds a new FutureAdapter on every call, pairing a freshly provided Scheduler
 * with the shared default task dispatcher.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class WorkerFactory implements Provider2 {
    public final Provider2<Scheduler> schedulerProvider;

    public WorkerFactory(
            Provider2<Scheduler> schedulerProvider,
            Provider2<Executor> executorProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object provide() {
        Scheduler scheduler = this.schedulerProvider.provide();
        TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
        // The dispatcher is static shared state, so it goes through ThreadUtils.checkNotNull
        // before being wrapped.
        ThreadUtils.checkNotNull(dispatcher);
        return new FutureAdapter<>(scheduler, dispatcher);
    }
}
