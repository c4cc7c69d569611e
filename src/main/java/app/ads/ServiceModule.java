/*
 * Builds a StateObserver from the provided Context, a cache provider obtained from
 * settingsProvider, and a ProcessRegistry created fresh on every call.
 */
package app.ads;

import android.content.Context;

/** Module that provides {@link StateObserver}s. */
public final class ServiceModule implements Provider2 {
  public final Provider2<Context> contextProvider;
  public final Provider2<CacheProvider> settingsProvider;

  public ServiceModule(
      Provider2<Context> contextProvider,
      Provider2<CacheProvider> settingsProvider,
      Provider2<ProcessRegistry> processRegistryProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object provide() {
    // settingsProvider must be a ModelProvider or this cast throws; its provide() is never called.
    return new StateObserver(
        contextProvider.provide(),
        ((ModelProvider) settingsProvider).getCacheProvider(),
        new ProcessRegistry());
  }
}
