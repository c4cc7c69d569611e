package app.ads;

import ads.util.ThreadUtils;

public final class ServiceFactory6 implements Supplier {
  @Override
  public final Object get() {
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.verify(executor);
    return new TaskExecutorHolder(executor);
  }

  public ServiceFactory6(Provider2<TaskExecutor> executorProvider) {
  }
}
