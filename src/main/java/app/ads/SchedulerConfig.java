package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerConfig {

    public final ScheduledExecutorService scheduler;

    public final TaskExecutor taskExecutor;

    public final TaskRunner taskRunner;

    public final Supplier2<ResponseQueue> responseQueue;

    public SchedulerConfig(ScheduledExecutorService scheduler, TaskExecutor taskExecutor, TaskRunner taskRunner, Supplier2<ResponseQueue> provider4) {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.taskRunner = taskRunner;
        this.responseQueue = provider4;
    }
}
