package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.identifier.AdIdClient;
import ads.internal.AdBundle;
import ads.internal.AdLifecycleCallback;
import app.overlay.OverlayActivity;
import app.overlay.ParcelableOverlayData;

import ads.debug.IRemoteService;

import org.json.JSONObject;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Ad view contract combining many roles; View methods are declared here so callers can use them
 * without casting.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends AdSurface, AdInteraction, AdContainer, EventLogger, Callback2, HasView, NetworkStateProvider, InjectableViewFactory, ActivityProvider, AdLifecycleCallback, ConnectionStateHolder, CacheEntryStore, AdContext {
   boolean isDestroyed();

   void setOrientation(int orientation);

   Deferred<String> getSignalFuture();

   boolean isLoaded();

   void clearBackground();

   Signaler getSwitchInfo();

   /**
    * The native ad view bound to this web view, whose signals NativeViewSignalsListener
    * (UrlHandlers.exportHandler) reports; null while none is bound.
    */
   ClickableView getSignalSource();

   /**
    * The overlay listener this web view handed to the last overlay it opened (AdWebViewCleanup
    * releases it); null before any overlay was opened.
    */
   app.overlay.OverlayEventListener getEventListener();

   void attachContext(Context context);

   /**
    * Handlers are registered per name and may accept any supertype of AdWebView.
    */
   void addHandler(String name, RequestHandler2<? super AdWebView> handler);

   void removeHandler(String name, RequestHandler2<? super AdWebView> handler);

   void setProgress(int state);

   void setCustomClose(boolean closeable);

   boolean dismiss(boolean enabled, int value);

   void setAdRequest(ObjectWrapper wrapper);

   String getAdUrl();

   void setClientListener(ClientListener listener);

   void setTouchEnabled(boolean scrollable);

   @Override
   View getView();

   void setAdSettings(IconAsset sink);

   Context getAppContext();

   void setAdFormatListener(OverlayActivity overlay);

   boolean isExpanded();

   void loadAdHtml(String first, String second, String third);

   boolean canGoBack();

   @Override
   Activity getActivity();

   @Override
   AdBundle getAdBundle();

   void stopAd();

   void setForceRefresh(boolean visible);

   /**
    * OverlayFrameLayout calls this only after removing the view from its layout.
    */
   void destroy();

   @Override
   AnalyticsHub getAnalyticsHub();

   @Override
   void setAdUrlHandler(AdUrlHandler adClient);

   void refresh();

   @Override
   Registry getAdSdkSettings();

   WebViewClient getWebViewClient();

   void setAdFormat(OverlayActivity overlay);

   @Override
   Context getContext();

   int getHeight();

   ViewGroup.LayoutParams getLayoutParams();

   /**
    * Fills location with x then y, as View.getLocationOnScreen does, so the array needs at least
    * two slots.
    */
   void getLocationOnScreen(int[] location);

   int getMeasuredHeight();

   int getMeasuredWidth();

   ViewParent getParent();

   int getWidth();

   void goBack();

   void setAdEventListener(Startable startable);

   Startable getAdEventListener();

   /** What the "close" message runs before the overlay closes: the kept startable, or null. */
   default Runnable getCloseHandler() {
      Startable startable = getAdEventListener();
      return startable == null ? null : startable::start;
   }

   /**
    * The advertising id info, read off the main thread by an AdvertisingIdFetcher; the future
    * fails with the fetcher's exception when the id can't be read.
    */
   default Deferred<AdIdClient.Info> loadAdInfo() {
      FutureResult<AdIdClient.Info> result = new FutureResult<>();
      TaskExecutors.defaultDispatcher.execute(new AdvertisingIdFetcher(getContext(), result));
      return result;
   }

   ClientListener getAdListener();

   boolean isReady();

   void loadData(String data, String mimeType, String encoding);

   /**
    * Arguments follow WebView.loadDataWithBaseURL: base URL, content, MIME type, encoding, history
    * URL.
    */
   void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

   void loadUrl(String url);

   OverlayActivity getAdFormat();

   /**
    * Both arguments are View.MeasureSpec-encoded values.
    */
   void measure(int widthMeasureSpec, int heightMeasureSpec);

   @Override
   CacheProvider getCacheProvider();

   void onPause();

   void onResume();

   @Override
   void register(String key, CacheEntry2 entry);

   WebView getWebView();

   void setConnectionState(ConnectionState state);

   @Override
   ConnectionState getConnectionState();

   void removeJsListeners(String name, RequestHolder holder);

   @Override
   HeaderValue getHeaderValue();

   @Override
   AppSettings getAppSettings();

   ObjectWrapper getAdRequestInfo();

   void setAdInfo(CacheProvider cacheProvider, HeaderValue headerValue);

   void setInterceptTouch(boolean interactive);

   OverlayActivity getOverlayActivity();

   @Override
   AdUrlHandler getAdUrlHandler();

   void reloadContent();

   /**
    * The color is a packed ARGB int.
    */
   @Override
   void setBackgroundColor(int color);

   void setOnClickListener(View.OnClickListener listener);

   void setOnTouchListener(View.OnTouchListener listener);

   void setWebChromeClient(WebChromeClient client);

   void setWebViewClient(WebViewClient client);

   /** Stops loading the current page (WebView.stopLoading). */
   void stopLoading();

   /** The overlay controller of the ad's video underlay (null where the view has none). */
   AdVideoHolder getAdOverlayController();

   /** The string the view was created with (createWebView's third argument). */
   String getUserAgent();

   /** Tears the web view down (the counter decrement and the platform destroy, posted). */
   void onDestroy();

   void applyAdLayout(boolean fill, int requestedOrientation, boolean stretch);

   void injectJs(String functionName, String params);

   /** Sends "onhide" with the close type. */
   void setBackgroundAlpha(int closeReason);

   void setMuted(boolean mute);

   void showInterstitial(boolean isInterstitial, int useCustomClose, String customCloseUrl, String immersiveMode, boolean keepListener);

   void addAdLabel();

   void loadAd(IRemoteService remoteService, AdListenerProxy listener, RequestBuilder8 requestBuilder, AdEventReporter reporter, String name, String value, int code);

   void sendVolumeUpdate();

   /** Sets the expanded state ("onStateChanged" to the page). */
   void setAudioEnabled(boolean expanded);

   String getDefaultAdUrl();

   void setMinHeight(int value);

   int getLoadProgress();

   void setAdController(SurfaceLayoutInfo info);

   void emitJsonEvent(String functionName, JSONObject value);

   void setLoggingEnabled(boolean enabled);

   void reloadAd();

   void setScrollPosition(int value);

   int getAdHeightInternal();

   int getAdWidthInternal();

   void loadAdContent(boolean isMainView, int orientation, String orientationProperty, boolean keepListener);

   int getAdWidth();

   int getAdHeight();

   void resetState();

   /** True while something still holds the view visible (the overlay's delayed close waits). */
   boolean hasPendingLoad();

   VideoController getVideoController();

   void setVideoController(VideoController controller);

   void setPlayerBackgroundColor(int color);

   /** Whether the back button may close the ad. */
   boolean isLoading();

   void setAdRequestInfo(ParcelableOverlayData overlayData, boolean result);

   void destroyOverlayController();

   /** Runs the script through evaluateJavascript, or a javascript: URL where that is missing. */
   void sendMessage(String script);

   MetricEvent getSessionStart();
}
