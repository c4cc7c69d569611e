/*
 * Builds a new RtbLoadTask on each provide() call from four injected providers. They are asked in
 * a fixed order: poll task, executor, loader, then load config. Any exception from one of them
 * stops construction, and the providers after it are not called.
 */
package app.ads;

public final class ProviderFactory5 implements Provider2 {
  public final Provider2<ScheduledPollTask> pollTaskProvider;
  public final Provider2<TaskExecutor> executorProvider;
  public final Provider2<RewardedRtbLoader> rtbLoaderProvider;
  public final Provider2<RtbLoadConfig> loadConfigProvider;

  public ProviderFactory5(
          Provider2<ScheduledPollTask> pollTaskProvider,
          Provider2<TaskExecutor> executorProvider,
          Provider2<RewardedRtbLoader> rtbLoaderProvider,
          Provider2<RtbLoadConfig> loadConfigProvider) {
    this.pollTaskProvider = pollTaskProvider;
    this.executorProvider = executorProvider;
    this.rtbLoaderProvider = rtbLoaderProvider;
    this.loadConfigProvider = loadConfigProvider;
  }
  
  @Override
  public final Object provide() {
    ScheduledPollTask pollTask = this.pollTaskProvider.provide();
    TaskExecutor executor = this.executorProvider.provide();
    // The loader provider must be a ContextConfigHolderFactory, or the cast throws
    // ClassCastException.
    RewardedRtbLoader rtbLoader = ((ContextConfigHolderFactory)this.rtbLoaderProvider).provide();
    RtbLoadConfig loadConfig = this.loadConfigProvider.provide();
    // The task constructor takes the load config before the loader, which is the reverse of the
    // order in which they are provided.
    return new RtbLoadTask<>(pollTask, executor, loadConfig, rtbLoader);
  }
}
