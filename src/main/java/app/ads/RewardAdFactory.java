/*
 * Turns an input into a deferred rewarded ad. apply creates an ad web view, wraps it in a
 * ProgressiveLoader and an AppGraph, wires the reward and reporter listeners, and dispatches the
 * scheduler. It then evaluates the config's script in the web view and maps the result through
 * AdLoadCallback on the awareness executor. The input argument itself is ignored.
 */
package app.ads;

import app.util.ThreadUtils;

import android.view.View;

public final class RewardAdFactory implements Filter {
  public final RequestSignalSource awareness;
  public final CacheProvider adConfig;
  public final LoadPair adUnit;
  public final ClockSource clock;

  public RewardAdFactory(RequestSignalSource awareness,
      CacheProvider adConfig,
      LoadPair adUnit,
      ClockSource clock) {
    this.awareness = awareness;
    this.adConfig = adConfig;
    this.adUnit = adUnit;
    this.clock = clock;
  }

  @Override
  public final Deferred apply(Object input) {
    AdWebView webView = awareness.webViewFactory.create(awareness.environment.settings, adConfig,
        adUnit.responseInfo.adInfo);
    // The factory's result is cast both to AdWebViewImpl and to View, so it must be both.
    AdWebViewImpl webViewImpl = (AdWebViewImpl) webView;
    webViewImpl.delegate.setLoggingEnabled(adConfig.loggingEnabled);
    View adView = (View) webView;
    // The future is created empty and handed to the overlay launcher before the graph exists. It
    // is completed with the graph at the set call below.
    FutureResult<Resolvable> futureResult =
        clock.createFuture();
    ProgressiveLoader loader =
        new ProgressiveLoader(new OverlayLauncher3(
            awareness.context,
            awareness.webViewFactory,
            awareness.environment,
            awareness.signalsHolder, adConfig, futureResult, webView,
            awareness.overlayConfig, awareness.enabled),
            webView);
    RequestHolder3 requestHolder =
        new RequestHolder3(adUnit, adConfig,
            null);
    RewardComponentFactory componentFactory = (RewardComponentFactory) awareness.componentFactory;
    AppGraph appGraph =
        new AppGraph(
            componentFactory.rootComponent,
            componentFactory.parentComponent,
            requestHolder,
            loader);
    futureResult.set(appGraph);
    EventListenerSet eventLog = appGraph.getEventLog();
    // JS messages on the /reward path are forwarded to the graph's event log.
    webViewImpl.addJsListener("/reward", new RewardJsListener(eventLog));
    appGraph.getReporter().addCallback(new ReporterListener(webView), AdExecutors.direct);
    // The overlay configuration is passed only when awareness.enabled is true; otherwise null is
    // passed.
    appGraph.getScheduler().dispatch(webView,
        true,
        awareness.enabled ? awareness.overlayConfig : null);
    appGraph.getScheduler();
    SignalConfig signalConfig = adConfig.signalConfig;
    // The returned Deferred completes only after both the script evaluation and the AdLoadCallback
    // step.
    Deferred evaluationFuture =
        ActiveViewTracker.evaluateJavascript(webView, signalConfig.script, signalConfig.url);
    Deferred future =
            ThreadUtils.transform(evaluationFuture,
                    new AdLoadCallback(awareness, webView, adConfig, appGraph),
                    awareness.executor);
    return future;
  }
}
