package app.ads;

/**
 * The task ProviderFactory5 builds: the poll task, executor, config and loader it was made with.
 * No caller in the tree reads a member of it, and none names its ad type.
 */
public final class RtbLoadTask<AdT> {
    public final ScheduledPollTask pollTask;
    public final TaskExecutor executor;
    public final RtbLoadConfig loadConfig;
    public final RewardedRtbLoader rtbLoader;

    public RtbLoadTask(ScheduledPollTask pollTask, TaskExecutor executor, RtbLoadConfig loadConfig, RewardedRtbLoader rtbLoader) {
        this.pollTask = pollTask;
        this.executor = executor;
        this.loadConfig = loadConfig;
        this.rtbLoader = rtbLoader;
    }
}
