/*
 * Builds a new SignalProvider on the TaskExecutors default dispatcher for each call; the executor
 * provider given to the constructor is not stored.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ServiceFactory6 implements Provider2 {
  @Override
  public final Object provide() {
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    return new SignalProvider(executor);
  }

  public ServiceFactory6(Provider2<TaskExecutor> executorProvider) {
  }
}
