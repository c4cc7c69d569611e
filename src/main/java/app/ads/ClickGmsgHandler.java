package app.ads;

import java.util.Map;

import ads.debug.AdLog;

/**
 * The "/click" gmsg of the ad web view: the ad's click task hears of the click, and the click URL
 * ("u") gets the ad's signals and parameters (UrlHandlers.appendParameters) and is pinged: through
 * the ODA dispatcher when the ad has one, else on a thread of its own.
 */
public final class ClickGmsgHandler implements RequestHandler2<AdWebView> {
  public final Task2 clickTask;
  public final AsyncDispatcher odaHandler;
  public final AdListener2 urlProcessor;

  public ClickGmsgHandler(Task2 clickTask, AsyncDispatcher odaHandler, AdListener2 urlProcessor) {
    this.clickTask = clickTask;
    this.odaHandler = odaHandler;
    this.urlProcessor = urlProcessor;
  }

  /** The plain handler: no ODA dispatcher, the ping goes out on a thread of its own. */
  public ClickGmsgHandler(Task2 clickTask) {
    this(clickTask, null, null);
  }

  @Override
  public final void handle(AdWebView webView, Map<String, String> parameters) {
    String url = parameters.get("u");
    if (url == null) {
      AdLog.warn("URL missing from click GMSG.");
      return;
    }
    if (clickTask != null) {
      clickTask.execute2();
    }
    // The click URL is prepared and pinged as a tracking URL is.
    new HttpTrackHandler(odaHandler, urlProcessor).handle(webView, parameters);
  }
}
