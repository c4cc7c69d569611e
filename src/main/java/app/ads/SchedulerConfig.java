package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerConfig {

    public final ScheduledExecutorService scheduler;

    public final TaskExecutor taskExecutor;

    public final TaskRunner taskRunner;

    public final Provider4<ResponseQueue> responseQueue;

    public SchedulerConfig(ScheduledExecutorService scheduler, TaskExecutor taskExecutor, TaskRunner taskRunner, Provider4<ResponseQueue> provider4) {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.taskRunner = taskRunner;
        this.responseQueue = provider4;
    }
}
