package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ads.internal.AdBundle;
import ads.internal.AdLifecycleCallback;
import app.overlay.OverlayActivity;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Ad view contract combining many roles; View methods are declared here so callers can use them
 * without casting.
 */
@ParametersAreNonnullByDefault
public interface AdWebView extends AdSurface, AdInteraction, AdContainer, EventLogger, Callback2, ViewProvider, NetworkStateProvider, InjectableViewFactory, ActivityProvider, AdLifecycleCallback, SettingsHolder, ConnectionStateHolder, CacheEntryStore, AdContext {
   boolean isDestroyed();

   void setRequestedOrientation(int orientation);

   Deferred<String> getJsFuture();

   boolean isLoaded();

   void clearView();

   Signaler getSignaler();

   void initialize(Context context);

   /**
    * Handlers are registered per name and may accept any supertype of AdWebView.
    */
   void addHandler(String name, RequestHandler2<? super AdWebView> handler);

   void removeHandler(String name, RequestHandler2<? super AdWebView> handler);

   void setVisibilityState(int state);

   void dismiss();

   void setCloseable(boolean closeable);

   boolean isPaused();

   boolean applySetting(boolean enabled, int value);

   void release();

   void setWrapper(ObjectWrapper wrapper);

   String getAdUrl();

   void setWebViewListener(AdWebListener listener);

   void setScrollable(boolean scrollable);

   @Override
   View getView();

   void setAdSink(AdSink sink);

   Context getWindowContext();

   void attachOverlay(OverlayActivity overlay);

   boolean isFullscreen();

   void evaluate(String first, String second, String third);

   boolean canGoBack();

   @Override
   Activity getActivity();

   @Override
   AdBundle getAdBundle();

   void hide();

   void setVisible(boolean visible);

   /**
    * OverlayFrameLayout calls this only after removing the view from its layout.
    */
   void destroy();

   @Override
   AnalyticsHub getAnalytics();

   @Override
   void setAdClient(AdClient adClient);

   void show();

   @Override
   Registry getRegistry();

   WebViewClient getWebViewClient();

   void detachOverlay(OverlayActivity overlay);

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

   void setAdShown(boolean shown);

   void setStartable(Startable startable);

   Startable getStartable();

   void releaseResources();

   AdWebListener getWebViewListener();

   boolean isReady();

   void loadData(String data, String mimeType, String encoding);

   /**
    * Arguments follow WebView.loadDataWithBaseURL: base URL, content, MIME type, encoding, history
    * URL.
    */
   void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

   void loadUrl(String url);

   OverlayActivity getOverlay();

   /**
    * Both arguments are View.MeasureSpec-encoded values.
    */
   void measure(int widthMeasureSpec, int heightMeasureSpec);

   @Override
   CacheProvider getCacheProvider();

   void showAd();

   void onPause();

   void onResume();

   @Override
   void setCacheEntry(String key, CacheEntry2 entry);

   WebView getWebView();

   void setConnectionState(ConnectionState state);

   @Override
   ConnectionState getConnectionState();

   void registerRequest(String name, RequestHolder<RequestHandler2<? super AdWebView>> holder);

   @Override
   HeaderValue getHeaderValue();

   @Override
   AppSettings getSettings();

   ObjectWrapper getWrapper();

   void setAdInfo(CacheProvider cacheProvider, HeaderValue headerValue);

   void setInteractive(boolean interactive);

   OverlayActivity getOverlayActivity();

   @Override
   AdClient getAdClient();

   void setAccelerated(boolean accelerated);

   boolean isDetached();

   void reload();

   /**
    * The color is a packed ARGB int.
    */
   @Override
   void setBackgroundColor(int color);

   void setOnClickListener(View.OnClickListener listener);

   void setOnTouchListener(View.OnTouchListener listener);

   void setWebChromeClient(WebChromeClient client);

   void setWebViewClient(WebViewClient client);

   /** Sends a named event with its parameters to the ad's JavaScript. */
   void notifyEvent(String eventName, java.util.Map<String, ?> params);

   /** Stops loading the current page (WebView.stopLoading). */
   void stopLoading();
}
