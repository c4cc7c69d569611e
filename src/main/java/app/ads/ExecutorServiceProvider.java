package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements Supplier<DelayedTimeout> {
  public final Provider2<ScheduledExecutorService> serviceProvider;
  public final Provider2<Logger2.ScheduledTimer> sessionProvider;

  public ExecutorServiceProvider(Provider2<ScheduledExecutorService> serviceProvider,
      Provider2<Logger2.ScheduledTimer> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call builds a new DelayedTimeout, fetching both the executor and the timer from their
   * providers again.
   */
  @Override
  public final DelayedTimeout get() {
    return new DelayedTimeout(serviceProvider.provide(),
        sessionProvider.provide());
  }
}
