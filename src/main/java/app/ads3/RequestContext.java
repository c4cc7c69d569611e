package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

import app.ads.AdConfig;
import app.ads.AdWebView2;
import app.ads.AnalyticsHub;
import app.ads.AppSettings;
import app.ads.AsyncDispatcher;
import app.ads.RequestBuilder8;
import app.ads.SignalsBridge;
import app.ads.Supplier2;
import app.ads.TaskExecutor;

/**
 * What one signals request runs with, as {@link RequestFactory} gathers it: the ad's config and
 * context, the analytics, the signals bridge (made when first asked for), the executors, the UI
 * settings, the web view client, the storage and the SDK version.
 */
public final class RequestContext {
  public final AdConfig config;
  public final Context context;
  public final AnalyticsHub analytics;
  public final Supplier2<SignalsBridge> signalsBridge;
  public final TaskExecutor dispatcher;
  public final ScheduledExecutorService scheduler;
  public final RequestBuilder8 uiSettings;
  public final AdWebView2 webView;
  public final AsyncDispatcher storage;
  public final AppSettings appSettings;

  public RequestContext(AdConfig config, Context context, AnalyticsHub analytics,
      Supplier2<SignalsBridge> signalsBridge, TaskExecutor dispatcher,
      ScheduledExecutorService scheduler, RequestBuilder8 uiSettings, AdWebView2 webView,
      AsyncDispatcher storage, AppSettings appSettings) {
    this.config = config;
    this.context = context;
    this.analytics = analytics;
    this.signalsBridge = signalsBridge;
    this.dispatcher = dispatcher;
    this.scheduler = scheduler;
    this.uiSettings = uiSettings;
    this.webView = webView;
    this.storage = storage;
    this.appSettings = appSettings;
  }
}
