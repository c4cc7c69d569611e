/*
 * Builds a new DeferredCache on every get() call from a freshly provided AsyncValue and the shared
 * default background executor.
 */
package app.ads;

import java.util.concurrent.Executor;

public final class CacheFactory implements InstanceSource {

  public final Provider2<AsyncValue<String>> provider;

  public CacheFactory(
      Provider2<AsyncValue<String>> provider, Provider2<Executor> executorProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    var deferred = provider.provide();
    var executor = BackgroundExecutors.DEFAULT;
    // The executor is checked by ExecutorChecks before the cache is built.
    ExecutorChecks.INSTANCE.checkProvided(executor);
    return new DeferredCache(deferred, executor);
  }
}
