/*
 * Immutable bundle of a scheduled executor, a task executor, a remote signals client and a
 * response-queue supplier, kept together so they can be passed as one value.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerConfig {

    public final ScheduledExecutorService scheduler;

    public final TaskExecutor taskExecutor;

    public final RemoteSignalsClient config;

    public final Supplier2<ResponseQueue> responseQueue;

    public SchedulerConfig(ScheduledExecutorService scheduler, TaskExecutor taskExecutor, RemoteSignalsClient config, Supplier2<ResponseQueue> provider4) {
        this.scheduler = scheduler;
        this.taskExecutor = taskExecutor;
        this.config = config;
        this.responseQueue = provider4;
    }
}
