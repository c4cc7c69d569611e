/*
 * A FrameLayout that holds an AdWebView delegate as its child and forwards almost every interface
 * call to it unchanged. The wrapper adds its own logic in a few places. Underlay video playback is
 * managed through an AdVideoHolder in onDestroy, onPause and setPlayerBackgroundColor, each
 * checked for the UI thread first. Dismissal is one-shot through an atomic flag, destruction is
 * deferred when request info exists, a label can be overlaid, and flags choose which view's size
 * is reported. Several methods cast the delegate to AdWebViewImpl or WebView, so they require that
 * concrete type.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.debug.ActivityLauncher;
import ads.debug.AudioUtils;
import ads.debug.IRemoteService;
import ads.internal.AdBundle;
import ads.internal.AdServices;
import app.overlay.OverlayActivity;
import app.overlay.ParcelableOverlayData;

import org.json.JSONObject;

public final class AdWebViewWrapper extends FrameLayout implements AdWebView {
    /**
     * Target of every method that has no logic of its own; the constructor also adds it as this
     * layout's first child.
     */
    public final AdWebView delegate;
    /**
     * Owns the video underlay; built in the constructor from the delegate's app context with this
     * wrapper passed for two arguments, and its underlay field is cleared by onDestroy.
     */
    public final AdVideoHolder overlayController;
    /**
     * Set only by the first dismiss call; destroy and onDestroy never change it.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean();

    @Override
    public final WebView getWebView() {
        // The cast requires the delegate to be a WebView subclass, otherwise it throws
        // ClassCastException.
        return (WebView) delegate;
    }

    @Override
    public final AdVideoHolder getAdOverlayController() {
        return overlayController;
    }

    @Override
    public final String getUserAgent() {
        return delegate.getUserAgent();
    }

    @Override
    public final void attachContext(Context context) {
        delegate.attachContext(context);
    }

    @Override
    public final void setClientListener(ClientListener listener) {
        delegate.setClientListener(listener);
    }

    @Override
    public final void onDestroy() {
        AdVideoHolder overlayController = this.overlayController;
        // The thread check comes before any underlay state is read or changed.
        MainThreadGuard.INSTANCE.checkMainThread("onDestroy must be called from the UI thread.");
        VideoUnderlayView underlay = overlayController.underlay;
        if (underlay != null) {
            // Teardown order: stop the progress timer, stop the player if present, release
            // keep-screen-on, then detach the underlay from its container.
            underlay.progressTimer.stop();
            MediaPlayerView player = underlay.player;
            if (player != null) {
                player.stop();
            }
            underlay.releaseKeepScreenOn();
            overlayController.container.removeView(overlayController.underlay);
            // Nulling the field makes a repeated onDestroy skip this block and turns the underlay
            // parts of onPause and setPlayerBackgroundColor into no-ops.
            overlayController.underlay = null;
        }
        // The delegate is torn down whether or not an underlay existed.
        delegate.onDestroy();
    }

    @Override
    public final boolean isDestroyed() {
        // True only after dismiss has run once, not after destroy or onDestroy.
        return destroyed.get();
    }

    @Override
    public final void logEvent(String event, Map<String, ?> dataMap) {
        delegate.logEvent(event, dataMap);
    }

    @Override
    public final void loadAdHtml(String resource, String container, String content) {
        delegate.loadAdHtml(resource, container, null);
    }

    @Override
    public final void onPause() {
        AdVideoHolder overlayController = this.overlayController;
        MainThreadGuard.INSTANCE.checkMainThread("onPause must be called from the UI thread.");
        VideoUnderlayView underlay = overlayController.underlay;
        // Only the underlay's player is paused and the underlay stays attached; onResume just
        // forwards to the delegate and does not restart this player.
        if (underlay != null) {
            MediaPlayerView player = underlay.player;
            if (player != null) {
                player.pause();
            }
        }
        delegate.onPause();
    }

    @Override
    public final void onAdClicked() {
        // The delegate is used through its Callback2 type, and the call is skipped if it is null.
        Callback2 callback = delegate;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final void setCustomClose(boolean z) {
        delegate.setCustomClose(z);
    }

    @Override
    public final void applyAdLayout(boolean fill, int requestedOrientation, boolean stretch) {
        delegate.applyAdLayout(fill, requestedOrientation, stretch);
    }

    @Override
    public final void injectJs(String type, String payload) {
        delegate.injectJs("window.inspectorInfo", payload);
    }

    @Override
    public final void loadUrl(String resource) {
        delegate.loadUrl(resource);
    }

    @Override
    public final void setBackgroundAlpha(int alpha) {
        delegate.setBackgroundAlpha(alpha);
    }

    @Override
    public final Deferred<String> getSignalFuture() {
        return delegate.getSignalFuture();
    }

    @Override
    public final void setMuted(boolean mute) {
        delegate.setMuted(mute);
    }

    @Override
    public final void refresh() {
        delegate.refresh();
    }

    @Override
    public final void setProgress(int i) {
        delegate.setProgress(i);
    }

    @Override
    public final ConnectionState getConnectionState() {
        return delegate.getConnectionState();
    }

    @Override
    public final void setOrientation(int orientation) {
        delegate.setOrientation(orientation);
    }

    @Override
    public final void updatePlayback(boolean z, long j) {
        delegate.updatePlayback(z, j);
    }

    @Override
    public final void setForceRefresh(boolean forceRefresh) {
        delegate.setForceRefresh(forceRefresh);
    }

    @Override
    public final void clearBackground() {
        // Color 0 is fully transparent, and both the wrapper and the delegate are cleared so
        // neither layer paints a background.
        setBackgroundColor(0);
        delegate.setBackgroundColor(0);
    }

    @Override
    public final boolean isLoaded() {
        return delegate.isLoaded();
    }

    @Override
    public final void showInterstitial(boolean z, int i, String str, String str2, boolean z2) {
        delegate.showInterstitial(z, i, str, str2, z2);
    }

    @Override
    public final String getAdUrl() {
        return delegate.getAdUrl();
    }

    @Override
    public final void addAdLabel() {
        // Builds a label over the ad: white text at 15 sp with 5 px horizontal padding on a dark
        // gray rectangle (shape 0) with corner radius 8.
        TextView textView = new TextView(getContext());
        AdServices instance = AdServices.INSTANCE;
        ActivityLauncher logUtils = instance.signalUtils;
        textView.setText(ActivityLauncher.getPlaceholderText());
        textView.setTextSize(15.0f);
        textView.setTextColor(-1);
        textView.setPadding(5, 0, 5, 0);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        gradientDrawable.setColor(-12303292);
        gradientDrawable.setCornerRadius(8.0f);
        textView.setBackground(gradientDrawable);
        // -2 is WRAP_CONTENT and gravity 49 is TOP | CENTER_HORIZONTAL, so the label sizes to its
        // text at the top center.
        addView(textView, new LayoutParams(-2, -2, 49));
        // The constructor added the delegate first, so bringing the label forward keeps it drawn
        // above the web view.
        bringChildToFront(textView);
    }

    @Override
    public final Activity getActivity() {
        return delegate.getActivity();
    }

    @Override
    public final void setAdRequest(ObjectWrapper requestInfo) {
        delegate.setAdRequest(requestInfo);
    }

    @Override
    public final void loadAd(IRemoteService remoteService, AdListenerProxy adListener, RequestBuilder8 requestBuilder, AdEventReporter reporter, String str, String str2, int i) {
        delegate.loadAd(remoteService, adListener, requestBuilder, reporter, str, str2, i);
    }

    @Override
    public final void sendVolumeUpdate() {
        AdWebView delegate = this.delegate;
        // Three string entries are sent as one "volume" event: the app's mute state, the app
        // volume and the device volume.
        HashMap hashMap = new HashMap(3);
        hashMap.put("app_muted", String.valueOf(AdServices.INSTANCE.fileLocator.isMuted()));
        hashMap.put("app_volume", String.valueOf(AdServices.INSTANCE.fileLocator.getVolume()));
        // The cast requires the delegate to be an AdWebViewImpl, and the device volume is read
        // using that view's context.
        AdWebViewImpl webView = (AdWebViewImpl) delegate;
        hashMap.put("device_volume", String.valueOf(AudioUtils.getDeviceVolume(webView.getContext())));
        webView.logEvent("volume", hashMap);
    }

    @Override
    public final OverlayActivity getAdFormat() {
        return delegate.getAdFormat();
    }

    @Override
    public final boolean canGoBack() {
        return delegate.canGoBack();
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return delegate.getWebViewClient();
    }

    /**
     * Hands the string to evaluateRaw on the concrete AdWebViewImpl; any other delegate type makes
     * the cast fail.
     */
    @Override
    public final void sendMessage(String str) {
        ((AdWebViewImpl) delegate).evaluateRaw(str);
    }

    @Override
    public final void setAudioEnabled(boolean z) {
        delegate.setAudioEnabled(z);
    }

    @Override
    public final AdBundle getAdBundle() {
        return delegate.getAdBundle();
    }

    @Override
    public final ClickableView getSignalSource() {
        return delegate.getSignalSource();
    }

    @Override
    public final app.overlay.OverlayEventListener getEventListener() {
        return delegate.getEventListener();
    }

    @Override
    public final String getDefaultAdUrl() {
        return delegate.getDefaultAdUrl();
    }

    @Override
    public final void setMinHeight(int i) {
        delegate.setMinHeight(i);
    }

    @Override
    public final void setAdFormatListener(OverlayActivity format) {
        delegate.setAdFormatListener(format);
    }

    @Override
    public final void goBack() {
        delegate.goBack();
    }

    @Override
    public final View getView() {
        // Returns the wrapper rather than the delegate, so callers get the frame that holds the
        // delegate and any added label.
        return this;
    }

    /**
     * This layout takes the delegate's context, so the wrapper and the web view share one context.
     */
    public AdWebViewWrapper(AdWebView webView) {
        super(webView.getContext());
        delegate = webView;
        overlayController = new AdVideoHolder(webView.getAppContext(), this, this);
        // Adding the delegate here is what makes dismiss find this wrapper as the delegate's
        // parent.
        addView((View) delegate);
    }

    @Override
    public final void setTouchEnabled(boolean z) {
        delegate.setTouchEnabled(z);
    }

    @Override
    public final int getLoadProgress() {
        return delegate.getLoadProgress();
    }

    @Override
    public final boolean isExpanded() {
        return delegate.isExpanded();
    }

    @Override
    public final void setInterceptTouch(boolean z) {
        delegate.setInterceptTouch(z);
    }

    @Override
    public final void destroy() {
        // With request info present, destruction is deferred: a ReportRunnable3 is posted first
        // and the delegate's destroy is posted with a delay on the same handler, so the report
        // runs before the destroy. Without request info the delegate is destroyed at once.
        ObjectWrapper requestInfo = getAdRequestInfo();
        if (requestInfo != null) {
            ActivityLauncher.handler.post(new ReportRunnable3(requestInfo));
            Handler handler = ActivityLauncher.handler;
            Runnable runnable = delegate::destroy;
            Flag<Integer> delayFlag = AdFlags.DESTROY_DELAY;
            // The delay comes from DESTROY_DELAY in milliseconds; for example, a value of 500 runs
            // delegate.destroy about 500 ms after this call.
            handler.postDelayed(runnable, ServiceRegistry2.INSTANCE.tertiary.get(delayFlag).intValue());
            return;
        }
        delegate.destroy();
    }

    @Override
    public final void setAdSettings(IconAsset settings) {
        delegate.setAdSettings(settings);
    }

    @Override
    public final AppSettings getAppSettings() {
        return delegate.getAppSettings();
    }

    @Override
    public final void setAdController(SurfaceLayoutInfo surfaceLayoutInfo) {
        delegate.setAdController(surfaceLayoutInfo);
    }

    @Override
    public final void setAdFormat(OverlayActivity format) {
        delegate.setAdFormat(format);
    }

    @Override
    public final void emitJsonEvent(String str, JSONObject jsonObject) {
        AdWebView delegate = this.delegate;
        // The JSON object is serialized with toString and passed under the caller's name to
        // injectJs on the concrete AdWebViewImpl, so the cast needs that type.
        String json = jsonObject.toString();
        ((AdWebViewImpl) delegate).injectJs(str, json);
    }

    @Override
    public final void onAdFailed() {
        delegate.onAdFailed();
    }

    @Override
    public final void register(String str, CacheEntry2 cacheEntry) {
        delegate.register(str, cacheEntry);
    }

    @Override
    public final void setLoggingEnabled(boolean enabled) {
        delegate.setLoggingEnabled(enabled);
    }

    /**
     * Returns the same object as getCacheProvider, since both read the delegate's cache provider.
     */
    public final CacheProvider getAdRequest() {
        return delegate.getCacheProvider();
    }

    @Override
    public final void reloadAd() {
        delegate.reloadAd();
    }

    @Override
    public final void setAdUrlHandler(AdUrlHandler urlHandler) {
        delegate.setAdUrlHandler(urlHandler);
    }

    @Override
    public final CacheProvider getCacheProvider() {
        return delegate.getCacheProvider();
    }

    @Override
    public final void setOnTouchListener(OnTouchListener onTouchListener) {
        delegate.setOnTouchListener(onTouchListener);
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void setScrollPosition(int i) {
        delegate.setScrollPosition(i);
    }

    @Override
    public final ClientListener getAdListener() {
        return delegate.getAdListener();
    }

    @Override
    public final void stopAd() {
        delegate.stopAd();
    }

    @Override
    public final void setOnClickListener(OnClickListener onClickListener) {
        delegate.setOnClickListener(onClickListener);
    }

    @Override
    public final void setConnectionState(ConnectionState connectionState) {
        delegate.setConnectionState(connectionState);
    }

    @Override
    public final void loadData(String data, String type, String v) {
        // The caller's type argument is replaced by text/html, while data and the last argument
        // pass through.
        delegate.loadData(data, "text/html", v);
    }

    @Override
    public final Startable getAdEventListener() {
        return delegate.getAdEventListener();
    }

    @Override
    public final int getAdHeightInternal() {
        return delegate.getAdHeightInternal();
    }

    @Override
    public final int getAdWidthInternal() {
        return delegate.getAdWidthInternal();
    }

    @Override
    public final void setWebViewClient(WebViewClient webViewClient) {
        delegate.setWebViewClient(webViewClient);
    }

    @Override
    public final void logJson(String configureAction, JSONObject eventData) {
        delegate.logJson(configureAction, eventData);
    }

    @Override
    public final void loadAdContent(boolean z, int i, String str, boolean z2) {
        delegate.loadAdContent(z, i, str, z2);
    }

    @Override
    public final void setAdEventListener(Startable startable) {
        delegate.setAdEventListener(startable);
    }

    @Override
    public final boolean dismiss(boolean animated, int appIcon) {
        // compareAndSet lets only the first call continue. Any later call, including a concurrent
        // one, returns true and does nothing more.
        if (!destroyed.compareAndSet(false, true)) {
            return true;
        }
        Flag<Boolean> keepAttachedFlag = AdFlags.KEEP_ATTACHED;
        // When KEEP_ATTACHED is on, the view stays attached and the delegate is not dismissed.
        // destroyed is already true, so isDestroyed reports true and a later dismiss returns true
        // at once.
        if (ServiceRegistry2.INSTANCE.tertiary.get(keepAttachedFlag).booleanValue()) {
            return false;
        }
        // The delegate is detached from its parent, normally this wrapper, before its own dismiss
        // runs.
        if (delegate.getParent() instanceof ViewGroup) {
            ((ViewGroup) delegate.getParent()).removeView((View) delegate);
        }
        delegate.dismiss(animated, appIcon);
        return true;
    }

    @Override
    public final void removeJsListeners(String str, RequestHolder handlers) {
        delegate.removeJsListeners(str, handlers);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String history, String s4) {
        AdWebView webView = delegate;
        // Only baseUrl and data come from the caller; the mime type is fixed to text/html, the
        // encoding to UTF-8 and the history URL to null.
        webView.loadDataWithBaseURL(baseUrl, data, "text/html", "UTF-8", null);
    }

    @Override
    public final void execute2() {
        // The delegate is used as a Task2 and skipped if null, as in onAdClicked.
        Task2 task = delegate;
        if (task != null) {
            task.execute2();
        }
    }

    @Override
    public final int getAdWidth() {
        Flag<Boolean> sizeFlag = AdFlags.USE_DELEGATE_SIZE;
        // USE_DELEGATE_SIZE chooses the delegate's measured width over this wrapper's; either one
        // is zero before its first measure pass.
        return ServiceRegistry2.INSTANCE.tertiary.get(sizeFlag).booleanValue() ? delegate.getMeasuredWidth() : getMeasuredWidth();
    }

    @Override
    public final HeaderValue getHeaderValue() {
        return delegate.getHeaderValue();
    }

    @Override
    public final void resetState() {
        delegate.resetState();
    }

    @Override
    public final ObjectWrapper getAdRequestInfo() {
        return delegate.getAdRequestInfo();
    }

    @Override
    public final CacheEntry2 getCacheEntry(String str) {
        return delegate.getCacheEntry(str);
    }

    @Override
    public final Registry getAdSdkSettings() {
        return delegate.getAdSdkSettings();
    }

    @Override
    public final int getAdHeight() {
        Flag<Boolean> sizeFlag = AdFlags.USE_DELEGATE_SIZE;
        // Same flag and rule as getAdWidth, applied to measured height.
        return ServiceRegistry2.INSTANCE.tertiary.get(sizeFlag).booleanValue() ? delegate.getMeasuredHeight() : getMeasuredHeight();
    }

    @Override
    public final Signaler getSwitchInfo() {
        return delegate.getSwitchInfo();
    }

    @Override
    public final boolean hasPendingLoad() {
        return delegate.hasPendingLoad();
    }

    @Override
    public final AdUrlHandler getAdUrlHandler() {
        return delegate.getAdUrlHandler();
    }

    @Override
    public final void reloadContent() {
        delegate.reloadContent();
    }

    @Override
    public final Context getAppContext() {
        return delegate.getAppContext();
    }

    @Override
    public final VideoController getVideoController() {
        return delegate.getVideoController();
    }

    @Override
    public final void setPlayerBackgroundColor(int i) {
        AdVideoHolder overlayController = this.overlayController;
        // Needs both an attached underlay and PLAYER_BACKGROUND_ENABLED; otherwise the color is
        // dropped, and the delegate is not told in either case.
        MainThreadGuard.INSTANCE.checkMainThread("setPlayerBackgroundColor must be called from the UI thread.");
        VideoUnderlayView underlay = overlayController.underlay;
        if (underlay != null) {
            Flag<Boolean> backgroundFlag = AdFlags.PLAYER_BACKGROUND_ENABLED;
            if (ServiceRegistry2.INSTANCE.tertiary.get(backgroundFlag).booleanValue()) {
                underlay.videoContainer.setBackgroundColor(i);
                // The same color goes to the video container and the overlay view so the two
                // layers match.
                underlay.overlayView.setBackgroundColor(i);
            }
        }
    }

    @Override
    public final boolean isLoading() {
        return delegate.isLoading();
    }

    @Override
    public final void onAdReady() {
        delegate.onAdReady();
    }

    @Override
    public final void setAdRequestInfo(ParcelableOverlayData overlayData, boolean z) {
        delegate.setAdRequestInfo(overlayData, z);
    }

    @Override
    public final void destroyOverlayController() {
        delegate.destroyOverlayController();
    }

    @Override
    public final void addHandler(String str, RequestHandler2<? super AdWebView> handler) {
        delegate.addHandler(str, handler);
    }

    @Override
    public final void removeHandler(String str, RequestHandler2<? super AdWebView> adRequestHandler) {
        delegate.removeHandler(str, adRequestHandler);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient webChromeClient) {
        delegate.setWebChromeClient(webChromeClient);
    }

    @Override
    public final OverlayActivity getOverlayActivity() {
        return delegate.getOverlayActivity();
    }

    @Override
    public final void setAdInfo(CacheProvider metadata, HeaderValue signals) {
        delegate.setAdInfo(metadata, signals);
    }

    @Override
    public final MetricEvent getSessionStart() {
        return delegate.getSessionStart();
    }

    @Override
    public final void setVideoController(VideoController controller) {
        delegate.setVideoController(controller);
    }

    @Override
    public final AnalyticsHub getAnalyticsHub() {
        return delegate.getAnalyticsHub();
    }

    @Override
    public final void stopLoading() {
        delegate.stopLoading();
    }
}
