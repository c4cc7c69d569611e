/*
 * Provider that builds an ActiveViewNotifier on each provide() call, pulling one value from each
 * of six injected providers. The providers are stored at construction and only read when provide()
 * runs, in constructor argument order, so their values are resolved lazily.
 */
package app.ads;

import android.content.Context;

import ads.debug.DebugMenu;

import java.util.concurrent.Executor;

/** Creates an ActiveViewNotifier. */
public final class ActiveViewNotifierFactory implements Provider2<ActiveViewNotifier> {
  public final Provider2<ProviderHolder4> settingsProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<AdRequestFactory> clockProvider;
  public final Provider2<AdConfig2> viewProviderHolder;
  public final Provider2<Function<CacheProvider, DebugMenu>> loggerProvider;

  public ActiveViewNotifierFactory(
      Provider2<ProviderHolder4> settingsProvider,
      Provider2<Context> contextProvider,
      Provider2<Executor> executorProvider,
      Provider2<AdRequestFactory> clockProvider,
      Provider2<AdConfig2> viewProviderHolder,
      Provider2<Function<CacheProvider, DebugMenu>> loggerProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.viewProviderHolder = viewProviderHolder;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActiveViewNotifier provide() {
    // Each call yields a distinct notifier; whether notifiers share state depends only on what the
    // underlying providers return.
    return new ActiveViewNotifier(
        settingsProvider.provide(),
        contextProvider.provide(),
        executorProvider.provide(),
        clockProvider.provide(),
        viewProviderHolder.provide(),
        loggerProvider.provide());
  }
}
