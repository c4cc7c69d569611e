/*
 * Pairs a bundle taken from the signals provider with the shared default dispatcher, building a
 * new future adapter on every provide call; the dispatcher passes through a not-null check first.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements
    Provider2<FutureAdapter<SignalBundle>> {
  public final Provider2<SignalBundle> signalsProvider;

  public ExecutorFactory(
      Provider2<SignalBundle> signalsProvider,
      Provider2<Executor> unusedExecutorProvider) {
    this.signalsProvider = signalsProvider;
  }

  @Override
  public final FutureAdapter<SignalBundle> provide() {
    SignalBundle signals = signalsProvider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    return new FutureAdapter<SignalBundle>(signals, executor);
  }
}
