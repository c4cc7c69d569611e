/*
 * Each provide call wraps a VideoEventForwarder, built from the session source's current
 * NativeAdAssets, in a FutureAdapter that uses an executor taken from executorProvider.
 */
package app.ads;

import java.util.concurrent.Executor;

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
    // cacheProvider must be a ProviderFactory22, or this cast fails.
    NativeAdAssets request =
        ((SessionSource) ((ProviderFactory22) cacheProvider).source).current();
    return new FutureAdapter<>(new VideoEventForwarder(request),  executorProvider.provide());
  }
}
