package app.ads;

import java.util.concurrent.Executor;

/**
 * Supplies a FutureAdapter that runs a VideoEventForwarder, built from the session's assets, on
 * the supplied executor.
 */
public final class ExecutorProvider implements Provider2 {
  public final Provider2<VideoEventForwarder> cacheProvider;
  public final Provider2<Executor> executorProvider;

  public ExecutorProvider(
      ProviderFactory22 sessionSourceProvider,
      Provider2<VideoEventForwarder> cacheProvider,
      Provider2<Executor> executorProvider) {
    this.cacheProvider = cacheProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object provide() {
    // cacheProvider must be a VideoEventForwarderProvider, or this cast fails.
    NativeAdAssets request =
        ((SessionSource) ((VideoEventForwarderProvider) cacheProvider).sessionSourceProvider).current();
    return new FutureAdapter<>(new VideoEventForwarder(request),  executorProvider.provide());
  }
}
