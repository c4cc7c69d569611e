package app.ads;

import java.util.concurrent.ScheduledExecutorService;

/**
 * What SchedulerFactory builds, from the ad's settings holder, its active-view notifier, the ad
 * config and two executors. No caller in the tree reads a member of it, so it only keeps what it
 * is built with (its own job is not told by the tree).
 */
public final class SignalScheduler {
    public final ProviderHolder4 holder;
    public final ActiveViewNotifier notifier;
    public final AdConfig config;
    public final ScheduledExecutorService scheduler;
    public final TaskExecutor executor;

    public SignalScheduler(ProviderHolder4 holder, ActiveViewNotifier notifier, AdConfig config,
            ScheduledExecutorService scheduler, TaskExecutor executor) {
        this.holder = holder;
        this.notifier = notifier;
        this.config = config;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
