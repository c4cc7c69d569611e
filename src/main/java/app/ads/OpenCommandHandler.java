package app.ads;

import java.util.Map;

import ads.debug.AdLog;
import ads.internal.NavigationUrlTracker;
import app.overlay.ClientConnection;
import app.overlay.ParcelableOverlayData;

/**
 * The "/open" gmsg: the page asks to open a target ("a" = action, "u" = url; "i" intent action,
 * "m" mime type, "p" package, "c" component, "f" intent flags, "e" intent extras). When the
 * navigation tracker takes the navigation (tracking available, not blocked), it is only reported;
 * otherwise the target is launched through the web view's client (AdWebViewClient.launchIntent).
 * "expand" (the MRAID two-part expand) is not handled by this handler.
 */
public final class OpenCommandHandler<T extends AdWebView> implements RequestHandler2<T> {
  public final NavigationUrlTracker navTracker;
  public final MraidHandler mraidHandler;
  public final AdListener2 urlProcessor;
  public final RequestBuilder8 signalFactory;
  public final AdWebView2 urlHandler;

  public OpenCommandHandler(NavigationUrlTracker navTracker, MraidHandler mraidHandler, AdListener2 urlProcessor,
      RequestBuilder8 signalFactory, AdWebView2 urlHandler) {
    this.navTracker = navTracker;
    this.mraidHandler = mraidHandler;
    this.urlProcessor = urlProcessor;
    this.signalFactory = signalFactory;
    this.urlHandler = urlHandler;
  }

  @Override
  public final void handle(T webView, Map<String, String> parameters) {
    String action = parameters.get("a");
    if (action == null) {
      AdLog.warn("Action missing from an open GMSG.");
      return;
    }
    String url = parameters.get("u");
    if (this.navTracker != null && !this.navTracker.shouldSkipTracking()) {
      this.navTracker.reportNavigation(url);
      return;
    }
    if ("expand".equals(action)) {
      AdLog.warn("Expand is not handled by the open GMSG.");
      return;
    }
    Signaler client = webView.getSwitchInfo();
    if (!(client instanceof AdWebViewClient)) {
      AdLog.warn("The web view has no client to open the target with.");
      return;
    }
    ParcelableOverlayData data = new ParcelableOverlayData(parameters.get("i"), url, parameters.get("m"),
        parameters.get("p"), parameters.get("c"), parameters.get("f"), parameters.get("e"), (ClientConnection) null);
    ((AdWebViewClient) client).launchIntent(data, false);
  }
}
