/*
 * Builds a new StateOwner on each provide() call from three injected providers: an Executor, a
 * VideoActiveViewNotifier and a TimeSource.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class ExecutorFactory4 implements Provider2 {
  public final Provider2<Executor> executorProvider;
  public final Provider2<VideoActiveViewNotifier> notifierProvider;
  public final Provider2<TimeSource> timeSourceProvider;

  @Override
  public final Object provide() {
    // Every call asks each provider again, and nothing is cached here, so any sharing of instances
    // depends on those providers.
    return new StateOwner(
        executorProvider.provide(),
        notifierProvider.provide(),
        timeSourceProvider.provide());
  }

  public ExecutorFactory4(Provider2<Executor> executorProvider,
      Provider2<VideoActiveViewNotifier> notifierProvider,
      Provider2<TimeSource> timeSourceProvider) {
    this.executorProvider = executorProvider;
    this.notifierProvider = notifierProvider;
    this.timeSourceProvider = timeSourceProvider;
  }
}
