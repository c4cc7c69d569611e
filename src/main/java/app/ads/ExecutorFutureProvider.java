/*
 * Provider that wraps the ExecutorSource from its provider in a FutureAdapter.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ExecutorFutureProvider implements Provider2 {
  public final Provider2<ExecutorSource> executorSource;

  public ExecutorFutureProvider(
      Provider2<ExecutorSource> executorSource,
      Provider2<Executor> executorService) {
    this.executorSource = executorSource;
  }

  @Override
  public Object provide() {
    ExecutorSource source = executorSource.provide();
    // The dispatcher is the static default, read at each call, not one taken from the constructor
    // arguments.
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    return new FutureAdapter<>(source, dispatcher);
  }
}
