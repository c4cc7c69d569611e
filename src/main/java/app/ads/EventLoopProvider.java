/*
 * Builds a new BundleSupplier on each provide() call from the shared default TaskExecutor and a
 * fresh AdsManager from serviceProvider.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

/** Module that provides {@link BundleSupplier}s. */
public final class EventLoopProvider implements Provider2 {
  public final Provider2<AdsManager> serviceProvider;

  public EventLoopProvider(
      Provider2<Executor> schedulerProvider,
      Provider2<AdsManager> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public Object provide() {
    TaskExecutor scheduler = TaskExecutors.defaultDispatcher;
    // The executor is checked for null before the service provider is asked for anything.
    ThreadUtils.checkNotNull(scheduler);
    return new BundleSupplier(
            scheduler, serviceProvider.provide());
  }
}
