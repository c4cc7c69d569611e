/*
 * Calls each of its eight providers once per provide(), in a fixed order, and passes the results
 * positionally to the SessionInfo constructor.
 */
package app.ads;

import android.content.Context;


/**
 * A new SessionInfo is built on every provide(). Nothing is cached.
 */
public final class SessionProvider implements Provider2 {

  /**
   * Creates a {@link SessionInfo} from the provided dependencies.
   */
  @Override
  public Object provide() {
    // Providers are resolved with the clock first and the analytics hub last; if any of them
    // throws, the build stops before SessionInfo is created.
    SessionClock clock = this.clock.provide();
    AppSettings sessionConfig = this.sessionConfig.provide();
    // Two String providers feed adjacent constructor parameters, and swapping them would still
    // compile, so keyProvider must stay third and nameProvider fourth.
    String databaseKey = this.keyProvider.provide();
    String jobKey = this.nameProvider.provide();
    Context context = this.contextProvider.provide();
    RemoteConfig config = this.holderProvider.provide();
    Checks.Listener timer = this.scheduledTimerProvider.provide();
    AnalyticsHub inputSource = this.analyticsHubProvider.provide();
    // The argument order must match the SessionInfo constructor exactly, and nothing here checks
    // the values for null.
    return new SessionInfo(clock, sessionConfig, databaseKey, jobKey, context, config, timer, inputSource);
  }

  /**
   * Only stores the providers; none of them is called until provide().
   */
  public SessionProvider(
      Provider2<SessionClock> clock,
      Provider2<AppSettings> sessionConfig,
      Provider2<String> keyProvider,
      Provider2<String> nameProvider,
      Provider2<Context> contextProvider,
      Provider2<RemoteConfig> holderProvider,
      Provider2<Checks.Listener> scheduledTimerProvider,
      Provider2<AnalyticsHub> analyticsHubProvider) {
    this.clock = clock;
    this.sessionConfig = sessionConfig;
    this.keyProvider = keyProvider;
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.holderProvider = holderProvider;
    this.scheduledTimerProvider = scheduledTimerProvider;
    this.analyticsHubProvider = analyticsHubProvider;
  }

  public final Provider2<String> keyProvider;
  public final Provider2<String> nameProvider;
  public final Provider2<Context> contextProvider;
  public final Provider2<RemoteConfig> holderProvider;
  public final Provider2<Checks.Listener> scheduledTimerProvider;
  public final Provider2<AnalyticsHub> analyticsHubProvider;
  public final Provider2<SessionClock> clock;
  public final Provider2<AppSettings> sessionConfig;
}
