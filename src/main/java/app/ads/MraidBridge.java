package app.ads;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ads.debug.AdLog;

/**
 * The "/mraidLoaded" gmsg: once the page's MRAID script is loaded, the bridge tells it the ad's
 * current size ("onSizeChanged") and state ("onStateChanged": default). AdWebViewClient keeps the
 * size up to date through {@link #setDimensions}.
 */
public final class MraidBridge implements RequestHandler2<AdWebView> {
  public final AdWebView webView;
  public final Context appContext;
  public final ReportingHelper reportingHelper;
  private final Object lock = new Object();
  private int width = -1;
  private int height = -1;

  public MraidBridge(AdWebView webView, Context appContext, ReportingHelper reportingHelper) {
    this.webView = webView;
    this.appContext = appContext;
    this.reportingHelper = reportingHelper;
  }

  public final void setDimensions(int width, int height) {
    synchronized (this.lock) {
      this.width = width;
      this.height = height;
    }
  }

  @Override
  public final void handle(AdWebView view, Map<String, String> parameters) {
    int w;
    int h;
    synchronized (this.lock) {
      w = this.width;
      h = this.height;
    }
    try {
      if (w >= 0 && h >= 0) {
        view.logJson("onSizeChanged", new JSONObject().put("x", 0).put("y", 0).put("width", w).put("height", h));
      }
      view.logJson("onStateChanged", new JSONObject().put("state", "default"));
    } catch (JSONException e) {
      AdLog.errorWithThrowable("Error occurred while dispatching MRAID state.", e);
    }
  }
}
