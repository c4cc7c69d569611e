/*
 * Supplies ActiveViewTracker instances. It keeps seventeen providers, and each provide() call asks
 * every one of them for an instance, in field order, then passes the results to a new
 * ActiveViewTracker. Nothing is created when the factory itself is built, so building the
 * dependencies waits until provide() runs. Whether those dependencies are shared between calls or
 * fresh each time is decided by each provider, not here.
 */
package app.ads;

import java.util.concurrent.Executor;

import ads.internal.NavigationUrlTracker;
import app.overlay.OverlayEventListener;

public final class AppComponentsFactory implements Provider2 {

  /**
   * What each field supplies is given by its type parameter, not its name; for example,
   * clockProvider yields a WebViewBridge and metricsProvider yields a
   * MediationListenerBroadcaster.
   */
  public final Provider2<ListenerRegistry2<Callback2>> configProvider;
  public final Provider2<CallbackSet> eventProvider;
  public final Provider2<BundleEventListener> storageProvider;
  public final Provider2<OverlayEventListener> networkProvider;
  public final Provider2<StringPairCallback> authProvider;
  public final Provider2<Executor> executorProvider;
  public final Provider2<ActiveViewRegistry> analyticsProvider;
  public final Provider2<ClickTarget> loggerProvider;
  public final Provider2<NavigationUrlTracker> sessionProvider;
  public final Provider2<WebViewBridge> clockProvider;
  public final Provider2<AnalyticsHub> cacheProvider;
  public final Provider2<ViewUnitSettings> schedulerProvider;
  public final Provider2<AdListener2> identityProvider;
  public final Provider2<AsyncDispatcher> messengerProvider;
  public final Provider2<RequestBuilder8> pluginProvider;
  public final Provider2<AdWebView2> contextProvider;
  public final Provider2<MediationListenerBroadcaster> metricsProvider;

  /**
   * Only stores the seventeen references, taken in the same order as the fields. No provider is
   * called here, so a provider that fails only shows up when provide() runs.
   */
  public AppComponentsFactory(Provider2<ListenerRegistry2<Callback2>> configProvider, Provider2<CallbackSet> eventProvider, Provider2<BundleEventListener> storageProvider, Provider2<OverlayEventListener> networkProvider, Provider2<StringPairCallback> authProvider, Provider2<Executor> executorProvider, Provider2<ActiveViewRegistry> analyticsProvider, Provider2<ClickTarget> loggerProvider, Provider2<NavigationUrlTracker> sessionProvider, Provider2<WebViewBridge> clockProvider, Provider2<AnalyticsHub> cacheProvider, Provider2<ViewUnitSettings> schedulerProvider, Provider2<AdListener2> identityProvider, Provider2<AsyncDispatcher> messengerProvider, Provider2<RequestBuilder8> pluginProvider, Provider2<AdWebView2> contextProvider, Provider2<MediationListenerBroadcaster> metricsProvider) {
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

  @Override
  public Object provide() {
    ListenerRegistry2<Callback2> config = this.configProvider.provide();
    CallbackSet eventHandler = this.eventProvider.provide();
    BundleEventListener storageManager = this.storageProvider.provide();
    OverlayEventListener networkClient = this.networkProvider.provide();
    StringPairCallback authManager = this.authProvider.provide();
    Executor executor = this.executorProvider.provide();
    ActiveViewRegistry analyticsTracker = this.analyticsProvider.provide();
    ClickTarget appLogger = this.loggerProvider.provide();
    NavigationUrlTracker navigationUrlTracker = this.sessionProvider.provide();
    WebViewBridge webViewBridge = this.clockProvider.provide();
    AnalyticsHub analyticsHub = this.cacheProvider.provide();
    ViewUnitSettings scheduler = this.schedulerProvider.provide();
    AdListener2 adListener2 = this.identityProvider.provide();
    AsyncDispatcher asyncDispatcher = this.messengerProvider.provide();
    RequestBuilder8 requestBuilder8 = this.pluginProvider.provide();
    AdWebView2 adWebView2 = this.contextProvider.provide();
    MediationListenerBroadcaster mediationListenerBroadcaster = this.metricsProvider.provide();
    // The arguments follow the field order, which must line up with ActiveViewTracker's
    // constructor; the tracker receives the provided instances themselves, not the providers.
    return new ActiveViewTracker(config, eventHandler, storageManager, networkClient, authManager, executor, analyticsTracker, appLogger, navigationUrlTracker, webViewBridge, analyticsHub, scheduler, adListener2, asyncDispatcher, requestBuilder8, adWebView2, mediationListenerBroadcaster);
  }
}
