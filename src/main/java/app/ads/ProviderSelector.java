/*
 * Provider that chooses between two caches by a flag: it obtains a DiskCache and a MemoryCache,
 * reads AdFlags.useMemoryCache from the registry, and wraps the chosen cache with the default
 * dispatcher in a FutureAdapter.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class ProviderSelector implements Provider2 {

  public final Provider2<DiskCache> primaryProvider;
  public final Provider2<MemoryCache> fallbackProvider;

  public ProviderSelector(Provider2<DiskCache> primaryProvider,
      Provider2<Executor> executor,
      Provider2<MemoryCache> fallbackProvider) {
    this.primaryProvider = primaryProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public Object provide() {
    // Both providers are called on every provide, though only one result is kept.
    DiskCache primary = primaryProvider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);

    MemoryCache fallback = fallbackProvider.provide();
    Flag<Boolean> flag = AdFlags.useMemoryCache;
    Boolean useMemCache = ServiceRegistry2.INSTANCE.tertiary.get(flag);

    Object result;

    if (useMemCache) {
      result = new FutureAdapter<>(fallback, executor);
    } else {
      result = new FutureAdapter<>(primary, executor);
    }
    return result;
  }
}
