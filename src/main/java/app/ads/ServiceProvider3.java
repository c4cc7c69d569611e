/*
 * Builds a new FutureAdapter on each call from the source provider's value and the shared static
 * TaskExecutors.defaultDispatcher, which is passed through checkNotNull first.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ServiceProvider3 implements Provider2 {

  public final Provider2<ServiceSource> sourceProvider;

  public ServiceProvider3(Provider2<ServiceSource> sourceProvider, Provider2<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object provide() {
    ServiceSource source = this.sourceProvider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    return new FutureAdapter<>(source, executor);
  }
}
