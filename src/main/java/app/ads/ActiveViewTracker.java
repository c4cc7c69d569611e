/*
 * Wires an ad web view into tracking. The constructor stores seventeen collaborators. attachView
 * hands most of them to the view's AdWebViewClient, along with wrappers around this tracker, then
 * adds listeners, observers and a "/trackActiveViewUnit" handler. The static evaluateJavascript
 * loads ad HTML and returns a future given to a JavascriptCallback on the client. Both methods
 * cast the view's client to AdWebViewClient, so any other client type fails with a
 * ClassCastException.
 */
package app.ads;

import android.view.View;

import ads.internal.NavigationUrlTracker;
import app.overlay.OverlayEventListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * Used to handle props tracking for ActiveView.
 */
public final class ActiveViewTracker {
    public final Executor executor;
    public final OverlayEventListener clickHandler;
    public final AnalyticsHub visibilityMonitor;
    public final NavigationUrlTracker jsBridge;
    public final StringPairCallback scheduler;
    public final ListenerRegistry2<Callback2> eventLogger;
    public final ActiveViewRegistry urlRouter;
    public final AdListener2 trackingUrls;
    public final ClickTarget webViewRef;
    public final AsyncDispatcher clock;
    public final WebViewBridge timeProvider;
    public final ViewUnitSettings viewUnitConfig;
    public final MediationListenerBroadcaster renderTracker;
    public final BundleEventListener impressionSender;
    public final RequestBuilder8 viewabilityCalculator;
    public final CallbackSet viewabilityChecker;
    public final AdWebView2 visibilityListener;

    public static Deferred<?> evaluateJavascript(
          AdWebView ad, String adRequestJsonString, String jsGlobals) {
    // The callback goes on the client before loadAdHtml runs, so it is there for the whole load;
    // the returned future is the one the callback was built with.
    FutureResult<Object> result = new FutureResult<>();
    AdWebViewClient adWebViewClient = (AdWebViewClient) ad.getWebViewClient();
    adWebViewClient.gmsgOverlay = new JavascriptCallback(result);
    ad.loadAdHtml(adRequestJsonString, jsGlobals, null);

    return result;
    }

    public void attachView(
      final AdWebView view,
      final boolean loadPageAfterEnteringJs,
      final InterstitialProps viewabilityListener) {

        final AdWebViewClient client = (AdWebViewClient) view.getWebViewClient();
        // ForwardingRunner, ForwardingLogger, ThirdPartyResponseHandler and DispatcherHolder all
        // wrap this tracker itself, the caller's two arguments pass through, and the fifteenth
        // argument is always null.
        client.initialize(
          new ForwardingRunner(this),
          impressionSender,
          clickHandler,
          new ForwardingLogger(this),
          new ThirdPartyResponseHandler(this),
          loadPageAfterEnteringJs,
          viewabilityListener,
          jsBridge,
          new DispatcherHolder(this),
          timeProvider,
          trackingUrls,
          clock,
          viewabilityCalculator,
          visibilityListener,
          null,
          renderTracker);

        view.setOnTouchListener(new TouchListener(this));
        view.setOnClickListener(new ClickHandler(this));
        // The view is reported only when the VIEW_MONITOR_ENABLED flag is on and the monitor's
        // signals object exists; otherwise this step is skipped without error.
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.VIEW_MONITOR_ENABLED).booleanValue()) {
          ads.internal.SignalProvider monitor = visibilityMonitor.signals;
          if (monitor != null) {
            monitor.reportView((View) view);
          }
        }
        urlRouter.addObserver(view, executor);
        urlRouter.addObserver(
            new ViewWrapper(view),
            executor);
        urlRouter.observeView((View) view);
        view.addHandler("/trackActiveViewUnit", new ActiveViewListener(this, view));

      // This check runs after every registration above, so a null webViewRef throws a
      // NullPointerException only once the view is already wired; otherwise the view is kept
      // through a WeakReference, which does not stop it being collected.
      if (webViewRef == null) {
      throw null;
    } else {
      webViewRef.view = new WeakReference<>(view);
    }
    }

  /**
   * Stores each argument in its final field without null checks; attachView is where most of them
   * are first used.
   */
  public ActiveViewTracker(
      ListenerRegistry2<Callback2> eventLogger,
      CallbackSet viewabilityChecker,
      BundleEventListener impressionSender,
      OverlayEventListener clickHandler,
      StringPairCallback scheduler,
      Executor executor,
      ActiveViewRegistry urlRouter,
      ClickTarget webViewRef,
      NavigationUrlTracker jsBridge,
      WebViewBridge timeProvider,
      AnalyticsHub visibilityMonitor,
      ViewUnitSettings viewUnitConfig,
      AdListener2 trackingUrls,
      AsyncDispatcher clock,
      RequestBuilder8 viewabilityCalculator,
      AdWebView2 visibilityListener,
      MediationListenerBroadcaster renderTracker) {
    this.eventLogger = eventLogger;
    this.viewabilityChecker = viewabilityChecker;
    this.impressionSender = impressionSender;
    this.clickHandler = clickHandler;
    this.scheduler = scheduler;
    this.executor = executor;
    this.urlRouter = urlRouter;
    this.webViewRef = webViewRef;
    this.jsBridge = jsBridge;
    this.timeProvider = timeProvider;
    this.visibilityMonitor = visibilityMonitor;
    this.viewUnitConfig = viewUnitConfig;
    this.trackingUrls = trackingUrls;
    this.clock = clock;
    this.viewabilityCalculator = viewabilityCalculator;
    this.visibilityListener = visibilityListener;
    this.renderTracker = renderTracker;
  }
}
