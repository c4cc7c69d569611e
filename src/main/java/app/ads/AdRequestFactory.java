/*
 * Holds the collaborators needed to build ad web views and passes them, together with per-request
 * size, cache and header values, to the static web view builder.
 */
package app.ads;

import ads.internal.AdBundle;
import android.content.Context;

/** A factory that creates {@link AdWebView}s for ad requests. */
public final class AdRequestFactory {
  public final AppSettings appConfig;
  public final AnalyticsHub requestInfo;
  public final TouchSignalHelper signals;
  public final Context context;
  public final AdBundle listener;
  public final AdRequestTracker pool;
  public final DelayedTimeout clock;

  public AdRequestFactory(
      AdWebViewFactory ignored,
      Context context,
      AnalyticsHub requestInfo,
      TouchSignalHelper signals,
      AppSettings appConfig,
      AdBundle listener,
      AdRequestTracker pool,
      DelayedTimeout clock) {
    this.context = context;
    this.requestInfo = requestInfo;
    this.signals = signals;
    this.appConfig = appConfig;
    this.listener = listener;
    this.pool = pool;
    this.clock = clock;
  }

  /** Creates a {@link AdWebView} for the given request parameters. */
  public final AdWebView createAd(
      AdSizeParcel rc, CacheProvider runner,
            HeaderValue container) throws WebViewInitException {
    // The connection state and the name string both come from the size parcel; the two false flags
    // and the null argument are fixed for every ad, and each call passes a new callbacks object
    // wrapping this factory.
    return AdWebViewFactory.createWebView(
        context,
        ConnectionState.from(rc),
        rc.toString,
        false,
        false,
        this.requestInfo,
        this.signals,
        this.appConfig,
        null,
        new AdWebViewCallbacks(this),
        this.listener,
        this.pool,
        runner,
        container);
  }
}
