/*
 * Builds a new ProviderPair on each provide call from the static default TaskExecutor and an
 * AdAssetLoader taken from xcProvider; the executor is null-checked before the loader is
 * requested.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.Executor;

public final class ContextProvider implements Provider2 {

  public final Provider2<AdAssetLoader> xcProvider;

  public ContextProvider(
      Provider2<Executor> backgroundExecutorProvider,
      Provider2<AdAssetLoader> xcProvider) {
    this.xcProvider = xcProvider;
  }

  @Override
  public final Object provide() {
    TaskExecutor backgroundExecutor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(backgroundExecutor);
    AdAssetLoader xc = xcProvider.provide();
    return new ProviderPair(backgroundExecutor, xc);
  }
}
