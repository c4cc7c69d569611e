package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class SchedulerProvider implements Provider2 {
    public final InstanceProvider<Scheduler> delegatePool;

    public SchedulerProvider(InstanceProvider<Scheduler> scheduler, InstanceProvider<Executor> executorProvider) {
        this.delegatePool = scheduler;
    }

    /**
     * Each call builds a new adapter from a pooled scheduler and the shared default dispatcher.
     */
    @Override
    public final Object provide() {
        Scheduler scheduler = this.delegatePool.get();
        BackgroundExecutor executor = TaskExecutors.defaultDispatcher;
        ThreadUtils.checkNotNull(executor);
        return new FutureAdapter<>(scheduler, executor);
    }
}
