package app.ads;

import common.ThreadUtils;

import java.util.concurrent.Executor;

public final class ContextProvider implements Supplier {

  public final Provider2<AdAssetLoader> xcProvider;

  public ContextProvider(
      Provider2<Executor> backgroundExecutorProvider,
      Provider2<AdAssetLoader> xcProvider) {
    this.xcProvider = xcProvider;
  }

  @Override
  public final Object get() {
    // Always uses the shared default dispatcher, which must pass the threading assertion.
    TaskExecutor backgroundExecutor = TaskExecutors.defaultDispatcher;
    ThreadUtils.assertThreaded(backgroundExecutor);
    // xcProvider must be a CoreComponentFactory.
    AdAssetLoader xc = ((CoreComponentFactory) xcProvider).createLoader();
    return new ProviderPair(backgroundExecutor, xc);
  }
}
