package app.ads;

import java.util.concurrent.Executor;

import util.thread.ThreadUtils;

public final class ServiceProvider3 implements Supplier {

  public final Provider2<ServiceSource> sourceProvider;

  /**
   * executorProvider is not stored. get() always uses TaskExecutors.defaultDispatcher.
   */
  public ServiceProvider3(Provider2<ServiceSource> sourceProvider, Provider2<Executor> executorProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object get() {
    ServiceSource source = this.sourceProvider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkExecutor(executor);
    return new FutureAdapter<>(source, executor);
  }
}
