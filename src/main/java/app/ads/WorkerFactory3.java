/*
 * Provider that builds a new FutureAdapter on each call from a freshly provided event dispatcher
 * and executor.
 */
package app.ads;

import java.util.concurrent.Executor;

/** Provides a {@link FutureAdapter} of an event dispatcher and an executor. */
public final class WorkerFactory3 implements Provider2 {
  public final Provider2<AdEventDispatcher> dispatcherProvider;
  public final Provider2<Executor> executorProvider;

  public WorkerFactory3(
      Provider2<AdEventDispatcher> dispatcherProvider,
      Provider2<Executor> executorProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object provide() {
    // The dispatcher is provided before the executor, and neither is checked for null here.
    return new FutureAdapter<>(dispatcherProvider.provide(), executorProvider.provide());
  }
}
