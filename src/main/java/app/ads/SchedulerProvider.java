/*
 * Provider that takes a fresh Scheduler from the delegate on each call and pairs it with the
 * shared default dispatcher in a new FutureAdapter.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider2 {
    public final Provider2<Scheduler> delegatePool;

    public SchedulerProvider(Provider2<Scheduler> scheduler, Provider2<Executor> executorProvider) {
        this.delegatePool = scheduler;
    }

    @Override
    public final Object provide() {
        Scheduler scheduler = this.delegatePool.provide();
        TaskExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(scheduler, executor);
    }
}
