/*
 * Provider that builds a new DelayedTimeout on every provide call, pulling a scheduled executor
 * and a Checks.Listener from its two injected providers at that moment.
 */
package app.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorServiceProvider implements Provider2<DelayedTimeout> {
  public final Provider2<ScheduledExecutorService> serviceProvider;
  public final Provider2<Checks.Listener> sessionProvider;

  public ExecutorServiceProvider(Provider2<ScheduledExecutorService> serviceProvider,
      Provider2<Checks.Listener> sessionProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final DelayedTimeout provide() {
    return new DelayedTimeout(serviceProvider.provide(),
        sessionProvider.provide());
  }
}
