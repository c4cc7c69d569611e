package app.ads;

import ads.debug.AdLog;

import app.util.ThreadUtils;

import java.util.Map;

/**
 * The "/httpTrack" gmsg of an ad web view that has an ODA dispatcher (the plain form is
 * UrlHandlers.sendHandler): the tracking URL ("u") gets the ad's signals and parameters
 * (UrlHandlers.appendParameters) and is pinged through the ODA dispatcher, or on a thread of its
 * own when there is none, as ClickGmsgHandler does for clicks.
 */
public final class HttpTrackHandler implements RequestHandler2<AdWebView> {
  public final AsyncDispatcher odaHandler;
  public final AdListener2 urlProcessor;

  public HttpTrackHandler(AsyncDispatcher odaHandler, AdListener2 urlProcessor) {
    this.odaHandler = odaHandler;
    this.urlProcessor = urlProcessor;
  }

  @Override
  public final void handle(AdWebView webView, Map<String, String> parameters) {
    String url = parameters.get("u");
    if (url == null) {
      AdLog.warn("URL missing from httpTrack GMSG.");
      return;
    }
    final Deferred<String> target = UrlHandlers.appendParameters(webView, url);
    target.addListener(() -> {
      String finalUrl;
      try {
        finalUrl = ThreadUtils.getDone(target);
      } catch (Exception e) {
        AdLog.warnWithThrowable("Unable to prepare the tracking URL.", e);
        return;
      }
      if (odaHandler != null) {
        odaHandler.dispatch(finalUrl);
      } else {
        new PingCallback().onMessage(finalUrl);
      }
    }, TaskExecutors.directDispatcher);
  }
}
