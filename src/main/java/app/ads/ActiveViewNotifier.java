package app.ads;

import android.content.Context;

import ads.debug.DebugMenu;

import java.util.concurrent.Executor;

/**
 * What ActiveViewNotifierFactory builds, from the ad's settings holder, context, executor,
 * request factory, ad config and debug-menu function; SchedulerFactory hands it to the
 * SignalScheduler. No caller in the tree reads a member of it, so it only keeps what it is built
 * with (its own job is not told by the tree).
 */
public final class ActiveViewNotifier {
  public final ProviderHolder4 settings;
  public final Context context;
  public final Executor executor;
  public final AdRequestFactory requestFactory;
  public final AdConfig2 config;
  public final Function<CacheProvider, DebugMenu> logger;

  public ActiveViewNotifier(
      ProviderHolder4 settings,
      Context context,
      Executor executor,
      AdRequestFactory requestFactory,
      AdConfig2 config,
      Function<CacheProvider, DebugMenu> logger) {
    this.settings = settings;
    this.context = context;
    this.executor = executor;
    this.requestFactory = requestFactory;
    this.config = config;
    this.logger = logger;
  }
}
