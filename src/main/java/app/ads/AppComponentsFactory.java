package app.ads;

import java.util.concurrent.Executor;

import ads.internal.NavigationUrlTracker;

/**
 * Field names do not match their types; for example, sessionProvider holds NavigationUrlTracker
 * and clockProvider holds WebViewBridge. Go by the type parameters.
 */
public final class AppComponentsFactory implements Provider2 {

  public final Provider2<Config> configProvider;
  public final Provider2<EventHandler> eventProvider;
  public final Provider2<StorageManager> storageProvider;
  public final Provider2<NetworkClient> networkProvider;
  public final Provider2<AuthManager> authProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<AnalyticsTracker> analyticsProvider;
  public final Provider2<AppLogger> loggerProvider;
  public final Provider2<NavigationUrlTracker> sessionProvider;
  public final Provider2<WebViewBridge> clockProvider;
  public final Provider2<AnalyticsHub> cacheProvider;
  public final Provider2<Scheduler> schedulerProvider;
  public final Provider2<AdListener2> identityProvider;
  public final Provider2<AsyncDispatcher> messengerProvider;
  public final Provider2<RequestBuilder8> pluginProvider;
  public final Provider2<AdWebView2> contextProvider;
  public final Provider2<MediationListenerBroadcaster> metricsProvider;

  /**
   * Seventeen providers in the same positional order as the ActiveViewTracker constructor. Each
   * has a distinct type parameter, so a swapped argument fails to compile.
   */
  public AppComponentsFactory(Provider2<Config> configProvider, Provider2<EventHandler> eventProvider, Provider2<StorageManager> storageProvider, Provider2<NetworkClient> networkProvider, Provider2<AuthManager> authProvider, Provider2<Executor> executorProvider, Provider2<AnalyticsTracker> analyticsProvider, Provider2<AppLogger> loggerProvider, Provider2<NavigationUrlTracker> sessionProvider, Provider2<WebViewBridge> clockProvider, Provider2<AnalyticsHub> cacheProvider, Provider2<Scheduler> schedulerProvider, Provider2<AdListener2> identityProvider, Provider2<AsyncDispatcher> messengerProvider, Provider2<RequestBuilder8> pluginProvider, Provider2<AdWebView2> contextProvider, Provider2<MediationListenerBroadcaster> metricsProvider) {
    this.configProvider = configProvider;
    this.eventProvider = eventProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.authProvider = authProvider;
    this.executorProvider = executorProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.identityProvider = identityProvider;
    this.messengerProvider = messengerProvider;
    this.pluginProvider = pluginProvider;
    this.contextProvider = contextProvider;
    this.metricsProvider = metricsProvider;
  }

  /**
   * Each call asks every provider once, in declaration order, and builds a new ActiveViewTracker.
   * Whether the parts are shared across calls depends on the providers.
   */
  @Override
  public Object provide() {
    Config config = this.configProvider.provide();
    EventHandler eventHandler = this.eventProvider.provide();
    StorageManager storageManager = this.storageProvider.provide();
    NetworkClient networkClient = this.networkProvider.provide();
    AuthManager authManager = this.authProvider.provide();
    Executor executor = this.executorProvider.provide();
    AnalyticsTracker analyticsTracker = this.analyticsProvider.provide();
    AppLogger appLogger = this.loggerProvider.provide();
    NavigationUrlTracker navigationUrlTracker = this.sessionProvider.provide();
    WebViewBridge webViewBridge = this.clockProvider.provide();
    AnalyticsHub analyticsHub = this.cacheProvider.provide();
    Scheduler scheduler = this.schedulerProvider.provide();
    AdListener2 adListener2 = this.identityProvider.provide();
    AsyncDispatcher asyncDispatcher = this.messengerProvider.provide();
    RequestBuilder8 requestBuilder8 = this.pluginProvider.provide();
    AdWebView2 adWebView2 = this.contextProvider.provide();
    MediationListenerBroadcaster mediationListenerBroadcaster = this.metricsProvider.provide();
    // Arguments are positional. Keep this order in step with the ActiveViewTracker constructor
    // when adding or removing a dependency.
    return new ActiveViewTracker(config, eventHandler, storageManager, networkClient, authManager, executor, analyticsTracker, appLogger, navigationUrlTracker, webViewBridge, analyticsHub, scheduler, adListener2, asyncDispatcher, requestBuilder8, adWebView2, mediationListenerBroadcaster);
  }
}
