/*
 * Hosts an ad's HTML and script in an Android WebView and bridges it to the native side. Native
 * events reach the page through logJson, which builds a call to window.AFMA_ReceiveMessage and
 * runs it through evaluateRaw. evaluateRaw picks evaluateJavascript or a javascript: URL from a
 * support check that is made once and cached process-wide. Messages from the page come back
 * through the AdWebViewClient, whose gmsg handlers are added and removed here. Most load and
 * script entry points first check destroyedFlag, which destroy() sets once before it either blanks
 * or tears down the view. Measuring depends on the connectionState type, the expanded flag and
 * server-side flags.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.ThreadUtils;
import ads.internal.AdBundle;
import ads.internal.AdLifecycleCallback;
import ads.internal.AdServices;
import app.overlay.OverlayActivity;
import app.overlay.ParcelableOverlayData;
import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.debug.GlobalLayoutWatcher;
import ads.debug.IRemoteService;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view serves as its own download listener and as the global-layout listener handed to
 * GlobalLayoutWatcher, so downloads and screen-size updates are handled here. Fields marked
 * GuardedBy("this") are read and written under the instance monitor. Fields without the mark, such
 * as lastWidth or scrollX, are also touched outside it.
 */
@ParametersAreNonnullByDefault
@SuppressLint({"ViewConstructor"})
public final class AdWebViewImpl extends WebView implements DownloadListener, ViewTreeObserver.OnGlobalLayoutListener, AdWebView {
    public static final int instanceState;
    public final WindowManager windowManager;
    public final DisplayMetrics displayMetrics;
    public final AdBundle adBundle;
    public final AnalyticsHub analyticsHub;
    // Timing mark taken in the constructor and registered as native:view_create. The show and hide
    // paths record aes2, aebb2 and aeh2 against it.
    public final MetricEvent sessionStartTime;
    public final AppSettings appSettings;
    public final TouchSignalHelper touchSignalHelper;
    // Density cached once at construction. onMeasure uses this copy, while updateScreenInfo reads
    // displayMetrics.density directly.
    public final float density;
    // Receives the numeric notifications 10001 and 10002 from onMeasure, each at most once, and
    // 10003 on dismiss.
    public final AdRequestTracker eventSink;
    @GuardedBy("this")
    public final String defaultValue = "";
    public final ActivityContextWrapper contextWrapper;
    @GuardedBy("this")
    public final String adUnitId;
    // Attaches only when both of its flags are set: enabled, which tracks window attachment, and
    // reported, which resetState sets and destroy clears.
    public final GlobalLayoutWatcher messageChannel;
    public final Registry eventStream;
    // Assigned only by setWebViewClient when the client is an AdWebViewClient. showInterstitial,
    // setTouchEnabled, destroy, onTouchEvent and others dereference it without a null check, so it
    // must be set before they run.
    public AdWebViewClient webViewClient;
    public CacheProvider cacheProvider;
    public HeaderValue headerValue;
    @GuardedBy("this")
    public VideoController videoController;
    @GuardedBy("this")
    public boolean stateEnabled = true;
    @GuardedBy("this")
    public OverlayActivity overlayActivity;
    @GuardedBy("this")
    public OverlayActivity pendingOverlay;
    @GuardedBy("this")
    public IconAsset assetListener;
    @GuardedBy("this")
    public boolean destroyed;
    @GuardedBy("this")
    public boolean destroyedFlag;
    @GuardedBy("this")
    public boolean customClose;
    @GuardedBy("this")
    public boolean hardwareLayer;
    @GuardedBy("this")
    public Startable adLoader;
    public int state;
    @GuardedBy("this")
    public int requestedHeight;
    @GuardedBy("this")
    public ConnectionState connectionState;
    @GuardedBy("this")
    public boolean expanded;
    @GuardedBy("this")
    public boolean visible;
    @GuardedBy("this")
    public int visibilityCount;
    @GuardedBy("this")
    public Boolean jsSupported;
    // Created lazily by register. clearJavascriptInterfaces releases every entry and resets the
    // map to null, so getCacheEntry returns null until the next register.
    public Map<String, CacheEntry2> javascriptInterfaces;
    @GuardedBy("this")
    public ObjectWrapper objectWrapper;
    @GuardedBy("this")
    public ClientListener touchListener;
    @GuardedBy("this")
    public boolean attached;
    // The -1 starting values can never equal a real dp size, so the first successful
    // updateScreenInfo always sends onScreenInfoChanged.
    public int lastHeight = -1;
    public int lastWidth = -1;
    public int lastMaxWidth = -1;
    public int lastMaxHeight = -1;
    // Plain storage: setScrollPosition writes scrollX and setMinHeight writes scrollY.
    // getAdWidthInternal and getAdHeightInternal return them unchanged.
    public int scrollX;
    public int scrollY;
    public AdLifecycleCallback lifecycleCallback;
    // Both start as null. The first refresh and the first reloadContent create and register them,
    // so each mark is recorded once per view.
    public MetricEvent showTime;
    public MetricEvent loadTime;
    // Ensure that the oversize notification 10001 and the fit notification 10002 each reach
    // eventSink only once per view, however often onMeasure runs.
    public boolean maxWarningShown = false;
    public boolean minWarningShown = false;
    @GuardedBy("this")
    public AdUrlHandler urlHandler;

    // Configures the WebView before any content loads: file access off, JavaScript on, password
    // saving off, multiple windows allowed, scripts may open windows, and a custom user agent. It
    // installs the googleAdsJsInterface bridge and removes the two accessibility interfaces. It
    // then builds the metrics Registry, stamps native:view_create and increments the process-wide
    // web view counter.
    public AdWebViewImpl(ActivityContextWrapper contextWrapper, ConnectionState connectionState, String adUnitId, boolean extendedMode, AnalyticsHub analyticsHub, TouchSignalHelper touchSignalHelper,
                         AppSettings appSettings, AdLifecycleCallback lifecycleCallback, AdBundle adBundle, AdRequestTracker eventSink,
                         CacheProvider cacheProvider, HeaderValue headerValue) {
        super(contextWrapper);
        this.contextWrapper = contextWrapper;
        this.connectionState = connectionState;
        this.adUnitId = adUnitId;
        this.expanded = extendedMode;
        this.analyticsHub = analyticsHub;
        this.touchSignalHelper = touchSignalHelper;
        this.appSettings = appSettings;
        this.lifecycleCallback = lifecycleCallback;
        this.adBundle = adBundle;
        this.windowManager = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        this.displayMetrics = ActivityLauncher.getDisplayMetrics(this.windowManager);
        this.density = displayMetrics.density;
        this.eventSink = eventSink;
        this.cacheProvider = cacheProvider;
        this.headerValue = headerValue;
        // The watcher gets the current activity, the view and this object as its global-layout
        // listener; attachContext refreshes its activity later.
        this.messageChannel = new GlobalLayoutWatcher(this.contextWrapper.activity, this, this);
        // A color of 0 is fully transparent, so the host layout shows through until the page
        // paints.
        this.setBackgroundColor(0);
        WebSettings webSettings = this.getSettings();
        webSettings.setAllowFileAccess(false);
        // A NullPointerException from the settings call is logged rather than thrown, so
        // construction still completes.
        try {
            webSettings.setJavaScriptEnabled(true);
        } catch (NullPointerException npe) {
            AdLog.errorWithThrowable("Unable to enable Javascript.", npe);
        }
        webSettings.setSavePassword(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The value 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
        webSettings.setMixedContentMode(2);
        webSettings.setUserAgentString(AdServices.INSTANCE.signalUtils.buildUserAgent(contextWrapper, appSettings.afmaVersion));
        AdServices.INSTANCE.settings.configureWebSettings(this.getContext(), webSettings);
        this.setDownloadListener(this);
        // Must run after cacheProvider, expanded and connectionState are assigned above, because
        // it reads all three to pick the layer type.
        this.updateHardwareAcceleration();
        this.addJavascriptInterface(new JsBridge<>(this, new ConfigHolder(this)), "googleAdsJsInterface");
        this.removeJavascriptInterface("accessibility");
        this.removeJavascriptInterface("accessibilityTraversal");
        this.releaseEventStream();
        this.eventStream = new Registry(new MetricsConfig(true, this.adUnitId));
        synchronized (this.eventStream.config.lock) {
        }
        // gqi is stored only when the flag is on and a header with a non-null value was passed in.
        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.gqiEnabled).booleanValue()) {
            HeaderValue header = this.headerValue;
            if (header != null) {
                String value = header.value;
                if (value != null) {
                    this.eventStream.config.putString("gqi", value);
                }
            }
        }
        this.sessionStartTime = MetricsConfig.create();
        this.eventStream.factories.put("native:view_create", this.sessionStartTime);
        this.loadTime = null;
        this.showTime = null;
        AdServices.INSTANCE.settings.updateUserAgent(contextWrapper);
        // Balanced by decrementWebViewCount, which runs from onDestroy or from finalize for a view
        // that was never destroyed.
        AdServices.INSTANCE.cacheStore.counter.incrementAndGet();
    }

    @Override
    public final void setBackgroundAlpha(int closeReason) {
        if (closeReason == 0) {
            ThreadUtils.recordTiming(this.eventStream.config, this.sessionStartTime, "aebb2");
        }

        ThreadUtils.recordTiming(this.eventStream.config, this.sessionStartTime, "aeh2");
        this.eventStream.config.putString("close_type", String.valueOf(closeReason));
        Map<String, String> params = new HashMap<>(2);
        params.put("closetype", String.valueOf(closeReason));
        params.put("version", this.appSettings.afmaVersion);
        this.logEvent("onhide", params);
    }

    @Override
    public final void refresh() {
        if (this.showTime == null) {
            ThreadUtils.recordTiming(this.eventStream.config, this.sessionStartTime, "aes2");
            this.showTime = MetricsConfig.create();
            this.eventStream.factories.put("native:view_show", this.showTime);
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("version", this.appSettings.afmaVersion);
        this.logEvent("onshow", params);
    }

    @Override
    public final void showInterstitial(boolean isInterstitial, int useCustomClose, String customCloseUrl, String immersiveMode, boolean revealDelayMs) {
        AdWebViewClient client = this.webViewClient;
        boolean clientExpanded = client.adWebView.isExpanded();
        boolean omitListener = AdWebViewClient.shouldOmitListener(clientExpanded, client.adWebView);
        boolean keepInterstitialListener = !omitListener && revealDelayMs;
        client.openOverlay(new AdOverlayInfoParcel(omitListener ? null : client.adListener,
                clientExpanded ? null : newEventListener(client), client.metadataCallback,
                client.appEventListener, client.exitCallback, client.adWebView, isInterstitial, useCustomClose,
                customCloseUrl, immersiveMode, client.adWebView.getAppSettings(),
                keepInterstitialListener ? client.interstitialListener : null));
    }

    @Override
    public final void attachContext(Context context) {
        this.contextWrapper.setBaseContext(context);
        this.messageChannel.activity = this.contextWrapper.activity;
    }

    @Override
    public final void removeHandler(String eventName, RequestHandler2<? super AdWebView> listener) {
        AdWebViewClient client = this.webViewClient;
        if (client != null) {
            synchronized (client.lock) {
                List handlers = client.gmsgHandlers.get(eventName);
                if (handlers != null) {
                    handlers.remove(listener);
                }
            }
        }
    }

    @Override
    public final void reloadContent() {
        if (this.loadTime == null) {
            this.loadTime = MetricsConfig.create();
            this.eventStream.factories.put("native:view_load", this.loadTime);
        }
    }

    @Override
    public final void loadAdContent(boolean isMainView, int postData, String orientationProperty, boolean immersiveMode) {
        AdWebViewClient client = this.webViewClient;
        boolean clientExpanded = client.adWebView.isExpanded();
        boolean omitListener = AdWebViewClient.shouldOmitListener(clientExpanded, client.adWebView);
        boolean keepInterstitialListener = !omitListener && immersiveMode;
        client.openOverlay(new AdOverlayInfoParcel(omitListener ? null : client.adListener,
                clientExpanded ? null : newEventListener(client), client.metadataCallback,
                client.appEventListener, client.exitCallback, client.adWebView, isMainView, postData,
                orientationProperty, client.adWebView.getAppSettings(),
                keepInterstitialListener ? client.interstitialListener : null));
    }

    @Override
    public final Context getAppContext() {
        return this.contextWrapper.baseContext;
    }

    @Override
    public final void logEvent(String eventName, Map<String, ?> params) {
        JSONObject paramsJson;
        try {
            paramsJson = AdServices.INSTANCE.signalUtils.toJson(params);
        } catch (JSONException e) {
            AdLog.warn("Could not convert parameters to JSON.");
            return;
        }

        this.logJson(eventName, paramsJson);
    }

    @Override
    public final synchronized void loadAdHtml(String baseUrl, String html, String ignored) {
        if (this.isDestroyed()) {
            AdLog.warn("#004 The webview is destroyed. Ignoring action.");
        } else {
            String[] scripts = new String[1];
            String mraidVersion = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.mraidVersion);
            JSONObject env = new JSONObject();
            String script;

            try {
                env.put("version", mraidVersion);
                env.put("sdk", "Google Mobile Ads");
                env.put("sdkVersion", "12.4.51-000");
            } catch (JSONException e) {
                // If the environment JSON cannot be built, the page still loads, with a null
                // script slot passed to HtmlTemplates.fill.
                AdLog.warnWithThrowable("Unable to build MRAID_ENV", e);
                script = null;
                scripts[0] = script;
                super.loadDataWithBaseURL(baseUrl, HtmlTemplates.fill(html, scripts), "text/html", "UTF-8", null);
                return;
            }

            // A getter is used, so each read of window.MRAID_ENV returns a new object built from
            // the literal, such as {"version":…,"sdk":…,"sdkVersion":…}.
            script = "<script>Object.defineProperty(window,'MRAID_ENV',{get:function(){return " + env.toString() + "}});" + "</script>";
            scripts[0] = script;
            super.loadDataWithBaseURL(baseUrl, HtmlTemplates.fill(html, scripts), "text/html", "UTF-8", null);
        }

    }

    @Override
    public final Activity getActivity() {
        return this.contextWrapper.activity;
    }

    @Override
    public final void setTouchEnabled(boolean transientState) {
        this.webViewClient.transientState = transientState;
    }

    @Override
    public final synchronized void destroy() {
        this.releaseEventStream();
        // Clearing reported keeps a later onAttachedToWindow from attaching the watcher again;
        // only resetState sets it back.
        this.messageChannel.reported = false;
        this.messageChannel.detach();
        if (this.overlayActivity != null) {
            this.overlayActivity.finishOverlay();
            this.overlayActivity.onStarted();
            this.overlayActivity = null;
        }

        this.objectWrapper = null;
        this.webViewClient.destroy();
        this.adLoader = null;
        this.lifecycleCallback = null;
        this.setOnClickListener(null);
        this.setOnTouchListener(null);
        // From here on the steps run once, because destroyedFlag is already true on any repeat
        // call.
        if (this.destroyedFlag) {
            return;
        }
        AdServices.INSTANCE.signalStore.unregister(this);
        this.clearJavascriptInterfaces();
        // Set before the blank load, so loadUrl and the other checked entry points drop further
        // requests. loadBlankUrl skips the check, so the blank page still loads.
        this.destroyedFlag = true;

        if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.selfDestructEnabled).booleanValue()) {
            AdLog.info("Initiating WebView self destruct sequence in 3...");
            AdLog.info("Loading blank page in WebView, 2...");
            this.loadBlankUrl("about:blank");
        } else {
            AdLog.info("Destroying the WebView immediately...");
            // onDestroy lowers the view counter and posts the final native destroy to the main
            // handler.
            this.onDestroy();
        }

    }

    @Override
    public final void resetState() {
        this.messageChannel.reported = true;
        if (this.messageChannel.enabled) {
            this.messageChannel.attach();
        }
    }

    // Runs a script string in the page. The first call checks the view's own flag, then the
    // process-wide flag, and finally probes with a no-op script. If the method is supported, the
    // script goes to evaluateJavascript under the lock after a destroyed check. If not, it is
    // loaded as a javascript: URL, so "f();" becomes "javascript:f();".
    public final void evaluateRaw(String value) {
        Boolean supported;
        synchronized (this) {
            supported = this.jsSupported;
        }

        if (supported == null) {
            // Holds this monitor while taking adsManager.lock, the same order setJsSupported uses,
            // so the two paths cannot deadlock on each other.
            synchronized (this) {
                AdsManager adsManager = AdServices.INSTANCE.cacheStore;
                Boolean cached;
                synchronized (adsManager.lock) {
                    cached = adsManager.javascriptSupported;
                }
                this.jsSupported = cached;
                if (cached == null) {
                    // Probe once whether evaluateJavascript is usable on this WebView.
                    try {
                        // If the view is already destroyed, the overridden evaluateJavascript only
                        // logs and does not throw, so the probe records TRUE in that case.
                        this.evaluateJavascript("(function(){})()", null);
                        this.setJsSupported(Boolean.TRUE);
                    } catch (IllegalStateException e) {
                        this.setJsSupported(Boolean.FALSE);
                    }
                }
            }
        }

        Boolean current;
        synchronized (this) {
            current = this.jsSupported;
        }

        if (current) {
            synchronized (this) {
                if (this.isDestroyed()) {
                    AdLog.warn("#004 The webview is destroyed. Ignoring action.");
                } else {
                    this.evaluateJavascript(value, null);
                }
            }
        } else {
            this.loadUrlSafely(value.length() != 0 ? "javascript:".concat(value) : new String("javascript:"));
        }

    }

    @Override
    public final void finalize() throws Throwable {
        try {
            synchronized (this) {
                if (!this.destroyedFlag) {
                    this.webViewClient.destroy();
                    AdServices.INSTANCE.signalStore.unregister(this);
                    this.clearJavascriptInterfaces();
                    this.decrementWebViewCount();
                }
            }
        } finally {
            super.finalize();
        }

    }

    @Override
    public final synchronized void setAudioEnabled(boolean wait) {
        boolean oldExpanded = this.expanded;
        this.expanded = wait;
        this.updateHardwareAcceleration();
        if (wait != oldExpanded) {
            if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.expandedStateEnabled).booleanValue() || !this.connectionState.isFatal()) {
                String state = true != wait ? "default" : "expanded";

                try {
                    this.logJson("onStateChanged", new JSONObject().put("state", state));
                } catch (JSONException e) {
                    AdLog.errorWithThrowable("Error occurred while dispatching state change.", e);
                }
            }
        }

    }

    // Writes the per-view flag and then the process-wide flag in AdsManager, so views created
    // later skip the probe in evaluateRaw.
    public final void setJsSupported(Boolean value) {
        synchronized (this) {
            this.jsSupported = value;
        }

        AdsManager adsManager = AdServices.INSTANCE.cacheStore;
        synchronized (adsManager.lock) {
            adsManager.javascriptSupported = value;
        }
    }

    @Override
    public final void setMuted(boolean cache) {
        this.webViewClient.navigationHandled = false;
    }

    // Sends onScreenInfoChanged with sizes in dp and returns true only when the screen size
    // changed. Nothing is sent until the client is live or the page has finished. For example,
    // 1080x2340 px at density 2.75 gives 393x851 dp. If only the window maximum changed, the event
    // is still sent but the method returns false.
    public final boolean updateScreenInfo() {
        if (!this.webViewClient.isLive() && !this.webViewClient.isPageFinished()) {
            return false;
        } else {
            int width = Math.round(this.displayMetrics.widthPixels / this.displayMetrics.density);
            int height = Math.round(this.displayMetrics.heightPixels / this.displayMetrics.density);
            Activity activity = this.contextWrapper.activity;
            int maxSizeWidth;
            int maxSizeHeight;
            // Uses the activity window's size for the maximum when one exists; otherwise the
            // maximum equals the full screen size.
            if (activity != null && activity.getWindow() != null) {
                int[] windowSize = ActivityLauncher.getWindowSize(activity);
                maxSizeWidth = AdUtil.pxToDp(this.displayMetrics, windowSize[0]);
                maxSizeHeight = AdUtil.pxToDp(this.displayMetrics, windowSize[1]);
            } else {
                maxSizeWidth = width;
                maxSizeHeight = height;
            }

            // Identical screen and window sizes send nothing, so repeated layout passes do not
            // flood the page.
            if (this.lastWidth == width && this.lastHeight == height && this.lastMaxWidth == maxSizeWidth && this.lastMaxHeight == maxSizeHeight) {
                return false;
            } else {
                boolean isSizeChanged = this.lastWidth != width || this.lastHeight != height;
                this.lastWidth = width;
                this.lastHeight = height;
                this.lastMaxWidth = maxSizeWidth;
                this.lastMaxHeight = maxSizeHeight;
                float density = this.displayMetrics.density;
                int rotation = this.windowManager.getDefaultDisplay().getRotation();

                try {
                    this.logJson("onScreenInfoChanged", (new JSONObject()).put("width", width).put("height", height).put("maxSizeWidth", maxSizeWidth).put("maxSizeHeight", maxSizeHeight).put("density", (double) density).put("rotation", rotation));
                } catch (JSONException e) {
                    AdLog.errorWithThrowable("Error occurred while obtaining screen information.", e);
                }

                return isSizeChanged;
            }
        }
    }

    // Idempotent: onDestroy and finalize can both call it, but the counter drops only once.
    public final synchronized void decrementWebViewCount() {
        if (!this.destroyed) {
            this.destroyed = true;
            AdServices.INSTANCE.cacheStore.counter.decrementAndGet();
        }

    }

    @Override
    public final synchronized void loadUrl(String url) {
        if (this.isDestroyed()) {
            AdLog.warn("#004 The webview is destroyed. Ignoring action.");
        } else {
            try {
                super.loadUrl(url);
            } catch (Throwable e) {
                AdsManager adsManager = AdServices.INSTANCE.cacheStore;
                ErrorReporter.create(adsManager.appContext, adsManager.config).report(e, "AdWebViewImpl.loadUrl");
                AdLog.warnWithThrowable("Could not call loadUrl. ", e);
            }
        }

    }

    // Loads about:blank without the destroyed check, which lets destroy() blank the page after
    // setting destroyedFlag. Failures are reported under the loadUrlUnsafe tag.
    public final synchronized void loadBlankUrl(String url) {
        try {
            super.loadUrl("about:blank");
        } catch (Throwable e) {
            AdsManager adsManager = AdServices.INSTANCE.cacheStore;
            ErrorReporter.create(adsManager.appContext, adsManager.config).report(e, "AdWebViewImpl.loadUrlUnsafe");
            AdLog.warnWithThrowable("Could not call loadUrl in destroy(). ", e);
        }

    }

    @Override
    public final synchronized void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean isVisible = true;
        if (!this.isDestroyed()) {
            this.messageChannel.enabled = true;
            if (this.messageChannel.reported) {
                this.messageChannel.attach();
            }
        }

        boolean wasVisible = this.visible;
        if (this.webViewClient != null && this.webViewClient.isPageFinished()) {
            if (!this.attached) {
                synchronized (this.webViewClient.lock) {

                }

                synchronized (this.webViewClient.lock) {

                }

                this.attached = true;
            }

            this.updateScreenInfo();
        } else {
            isVisible = wasVisible;
        }

        this.notifyVisibilityChanged(isVisible);
    }

    @Override
    public final void onDetachedFromWindow() {
        synchronized (this) {
            if (!this.isDestroyed()) {
                this.messageChannel.enabled = false;
                this.messageChannel.detach();
            }

            super.onDetachedFromWindow();
            if (this.attached && this.webViewClient != null && this.webViewClient.isPageFinished() && this.getViewTreeObserver() != null && this.getViewTreeObserver().isAlive()) {
                synchronized (this.webViewClient.lock) {

                }

                synchronized (this.webViewClient.lock) {

                }

                this.attached = false;
            }
        }

        this.notifyVisibilityChanged(false);
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Intent intent;
        try {
            intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(url), mimeType);
            ActivityLauncher.startActivity(this.getContext(), intent);
        } catch (ActivityNotFoundException e) {
            int urlLength = String.valueOf(url).length();
            int mimeTypeLength = String.valueOf(mimeType).length();
            // The 51 extra characters of capacity cover the fixed text: 48 for the prefix and 3
            // for " / ".
            AdLog.logDebug((new StringBuilder(urlLength + 51 + mimeTypeLength)).append("Couldn't find an Activity to view url/mimetype: ").append(url).append(" / ").append(mimeType).toString());
            return;
        }

    }

    @Override
    public final void onGlobalLayout() {
        boolean changed = this.updateScreenInfo();
        OverlayActivity activity = this.getOverlayActivity();
        if (activity != null && changed && activity.delayOnShow) {
            activity.delayOnShow = false;
            activity.adWebView.refresh();
        }

    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.isDestroyed()) {
            this.setMeasuredDimension(0, 0);
        } else if (!this.isInEditMode() && !this.expanded && this.connectionState.type != 0) {
            if (this.connectionState.type == 5) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else if (this.connectionState.type == 4) {
                if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.fluidMeasureEnabled).booleanValue()) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                } else {
                    VideoController videoController = this.getVideoController();
                    // A missing controller or a failed remote call gives 0, and a ratio of 0 falls
                    // back to the default measure.
                    float ratio = videoController != null ? aspectRatioOf(videoController) : 0.0F;
                    if (ratio == 0.0F) {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    } else {
                        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
                        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
                        int viewWidth = (int) ((float) parentHeight * ratio);
                        int viewHeight = (int) ((float) parentWidth / ratio);
                        int widthLimit = 0;
                        // When the parent gives no height, the height is derived from the width
                        // and the width is recomputed from it. For example, 1080x0 at ratio 16/9
                        // gives height 607 and width 1079, measured as 1079x607.
                        if (parentHeight == 0 && viewHeight != 0) {
                            viewWidth = (int) ((float) viewHeight * ratio);
                            widthLimit = parentWidth;
                            parentHeight = viewHeight;
                            setMeasuredDimension(Math.min(viewWidth, widthLimit), Math.min(viewHeight, parentHeight));
                            return;
                        }

                        // Otherwise the smaller of the derived and parent sizes wins. For example,
                        // 1080x500 at 16/9 gives 888x500. With a parent of 0x500, the width is 888
                        // and the height is recomputed as 499.
                        if (parentWidth == 0) {
                            if (viewWidth != 0) {
                                viewHeight = (int) ((float) viewWidth / ratio);
                                widthLimit = viewWidth;
                            }
                        } else {
                            widthLimit = parentWidth;
                        }
                        setMeasuredDimension(Math.min(viewWidth, widthLimit), Math.min(viewHeight, parentHeight));
                    }
                }
            } else if (this.connectionState.type == 2) {
                if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.contentHeightDisabled).booleanValue()) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                } else {
                    // A /contentHeight handler is added on every measure pass, and the script
                    // below reports the body's offsetHeight through googleAdsJsInterface. A hidden
                    // iframe carrying the gmsg URL is the fallback.
                    ContentHeightCallback callback = new ContentHeightCallback(this);
                    if (this.webViewClient != null) {
                        this.webViewClient.addGmsgHandler("/contentHeight", callback);
                    }

                    this.evaluateRaw("(function() {  var height = -1;  if (document.body) {    height = document.body.offsetHeight;  } else if (document.documentElement) {    height = document.documentElement.offsetHeight;  }  var url = 'gmsg://mobileads.google.com/contentHeight?';  url += 'height=' + height;  try {    window.googleAdsJsInterface.notify(url);  } catch (e) {    var frame = document.getElementById('afma-notify-fluid');    if (!frame) {      frame = document.createElement('IFRAME');      frame.id = 'afma-notify-fluid';      frame.style.display = 'none';      var body = document.body || document.documentElement;      body.appendChild(frame);    }    frame.src = url;  }})();");
                    float density = this.displayMetrics.density;
                    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                    int heightSize;
                    // The view is measured right away, without waiting for the script's reply. For
                    // example, requestedHeight 250 at density 2.75 gives 687 px.
                    if (this.requestedHeight != -1) {
                        heightSize = (int) ((float) this.requestedHeight * density);
                    } else {
                        heightSize = MeasureSpec.getSize(heightMeasureSpec);
                    }

                    this.setMeasuredDimension(widthSize, heightSize);
                }
            } else if (this.connectionState.isFatal()) {
                this.setMeasuredDimension(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            } else {
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int maxWidth;
                // An UNSPECIFIED spec sets no limit, so only AT_MOST and EXACTLY can make the ad
                // too large.
                if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
                    maxWidth = Integer.MAX_VALUE;
                } else {
                    maxWidth = widthSize;
                }

                int maxHeight;
                if (heightMode != MeasureSpec.AT_MOST && heightMode != MeasureSpec.EXACTLY) {
                    maxHeight = Integer.MAX_VALUE;
                } else {
                    maxHeight = heightSize;
                }

                boolean tooLarge = this.connectionState.width > maxWidth || this.connectionState.height > maxHeight;
                if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.fitWithinSpaceFlag).booleanValue()) {
                    boolean fitsWithinSpace = !(this.connectionState.width / this.density > (float) maxWidth / this.density) && !(this.connectionState.height / this.density > (float) maxHeight / this.density);
                    if (tooLarge) {
                        tooLarge = fitsWithinSpace;
                    }
                }

                // The warning shows sizes in dp, so 880 px at density 2.75 prints as 320. A view
                // that is not GONE becomes INVISIBLE and measures 0x0.
                if (tooLarge) {
                    AdLog.warn((new StringBuilder(103)).append("Not enough space to show ad. Needs ").append((int) (this.connectionState.width / this.density)).append("x").append((int) (this.connectionState.height / this.density)).append(" dp, but only has ").append((int) ((float) widthSize / this.density)).append("x").append((int) ((float) heightSize / this.density)).append(" dp.").toString());
                    if (this.getVisibility() != View.GONE) {
                        this.setVisibility(View.INVISIBLE);
                    }

                    this.setMeasuredDimension(0, 0);
                    if (!this.maxWarningShown) {
                        this.eventSink.notify(10001);
                        this.maxWarningShown = true;
                    }
                } else {
                    // A fitting ad becomes VISIBLE unless it is GONE, and it takes the exact pixel
                    // size from connectionState, whatever the spec offers.
                    if (this.getVisibility() != View.GONE) {
                        this.setVisibility(View.VISIBLE);
                    }

                    if (!this.minWarningShown) {
                        this.eventSink.notify(10002);
                        this.minWarningShown = true;
                    }

                    this.setMeasuredDimension(this.connectionState.width, this.connectionState.height);
                }
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean forwardToListener = false;
        if (this.webViewClient.isPageFinished()) {
            boolean collectTouchSignals;
            synchronized (this.webViewClient.lock) {
                collectTouchSignals = this.webViewClient.collectTouchSignals;
            }
            forwardToListener = !collectTouchSignals;
        }

        if (forwardToListener) {
            synchronized (this) {
                if (this.touchListener != null) {
                    this.touchListener.onTouch(event);
                }
            }
        } else {
            if (this.analyticsHub != null) {
                this.analyticsHub.signals.recordTouchEvent(event);
            }

            TouchSignalHelper signalHelper = this.touchSignalHelper;
            if (signalHelper != null) {
                if (event.getAction() == 1 && event.getEventTime() > signalHelper.lastUpEvent.getEventTime()) {
                    // MotionEvent.obtain makes a copy, because the framework may recycle the event
                    // it passed in after dispatch.
                    signalHelper.lastUpEvent = MotionEvent.obtain(event);
                } else if (event.getAction() == 0 && event.getEventTime() > signalHelper.lastDownEvent.getEventTime()) {
                    signalHelper.lastDownEvent = MotionEvent.obtain(event);
                }
            }
        }

        return this.isDestroyed() ? false : super.onTouchEvent(event);
    }

    // Hands this view's metrics config to the CSI reporter's queue. It does nothing if no reporter
    // exists or the Registry is not yet assigned.
    public final void releaseEventStream() {
        Registry localEventStream = this.eventStream;
        if (localEventStream == null) {
            return;
        }

        MetricsConfig config = localEventStream.config;
        CsiReporter csiReporter = AdServices.INSTANCE.cacheStore.getCsiReporter();
        if (csiReporter != null) {
            csiReporter.queue.offer(config);
        }
    }

    @Override
    public final void removeJsListeners(String eventName, RequestHolder reference) {
        AdWebViewClient client = this.webViewClient;
        if (client != null) {
            synchronized (client.lock) {
                List handlers = client.gmsgHandlers.get(eventName);
                if (handlers != null) {
                    List<RequestHandler2> matches = new ArrayList<>();
                    for (RequestHandler2 handler : (List<RequestHandler2>) handlers) {
                        RequestHandler2 target = reference.request;
                        if (handler instanceof ForwardingHandler && ((ForwardingHandler) handler).delegate.equals(target)) {
                            matches.add(handler);
                        }
                    }
                    handlers.removeAll(matches);
                }
            }
        }
    }

    @Override
    public final void loadAd(IRemoteService remoteService, AdListenerProxy listenerProxy, RequestBuilder8 requestBuilder, AdEventReporter webViewHost, String name, String value, int code) {
        AdWebViewClient client = this.webViewClient;
        AdWebView adWebView = client.adWebView;
        client.openOverlay(new AdOverlayInfoParcel(adWebView, adWebView.getAppSettings(), remoteService, listenerProxy, requestBuilder, webViewHost, name, value, code));
    }

    @Override
    public final void destroyOverlayController() {
        OverlayActivity activity = this.getOverlayActivity();
        if (activity != null) {
            activity.rootLayout.touchDisabled = true;
        }

    }

    @Override
    public final synchronized void setInterceptTouch(boolean transparent) {
        if (transparent) {
            this.setBackgroundColor(0);
        }

        if (this.overlayActivity != null) {
            int color;
            if (transparent) {
                color = 0;
                this.overlayActivity.rootLayout.setBackgroundColor(color);
            } else {
                color = -16777216;
                this.overlayActivity.rootLayout.setBackgroundColor(color);
            }
        }

    }

    @Override
    public final synchronized void setForceRefresh(boolean increment) {
        this.visibilityCount += increment ? 1 : -1;
        if (this.visibilityCount <= 0 && this.overlayActivity != null) {
            OverlayActivity overlay = this.overlayActivity;

            synchronized (overlay.lock) {
                overlay.delayedCloseBlocked = true;
                if (overlay.delayedDestroy != null) {
                    ActivityLauncher.handler.removeCallbacks(overlay.delayedDestroy);
                    ActivityLauncher.handler.post(overlay.delayedDestroy);
                }

            }
        }

    }

    @Override
    public final void applyAdLayout(boolean isInterstitial, int postInt, boolean keepListener) {
        AdWebViewClient client = this.webViewClient;
        boolean omitListener = AdWebViewClient.shouldOmitListener(client.adWebView.isExpanded(), client.adWebView);
        boolean keepInterstitialListener = !omitListener && keepListener;
        client.openOverlay(new AdOverlayInfoParcel(omitListener ? null : client.adListener, client.overlayListener,
                client.exitCallback, client.adWebView, isInterstitial, postInt, client.adWebView.getAppSettings(),
                keepInterstitialListener ? client.interstitialListener : null));
    }

    @Override
    public final void stopAd() {
        ThreadUtils.recordTiming(this.eventStream.config, this.sessionStartTime, "aeh2");
        Map<String, String> params = new HashMap<>(1);
        params.put("version", this.appSettings.afmaVersion);
        this.logEvent("onhide", params);
    }

    // Static entry that reaches WebView.destroy() directly, skipping this class's destroy()
    // override.
    public static void callSuperDestroy(AdWebViewImpl view) {
        view.superDestroy();
    }

    @Override
    public final synchronized boolean isDestroyed() {
        return this.destroyedFlag;
    }

    @Override
    public final AdVideoHolder getAdOverlayController() {
        return null;
    }

    @Override
    public final void setPlayerBackgroundColor(int videoState) {
    }

    @Override
    public final Deferred<String> getSignalFuture() {
        TouchSignalHelper signalHelper = this.touchSignalHelper;
        return signalHelper == null ? ThreadUtils.immediateFuture(null) : signalHelper.fetchSignal();
    }

    @Override
    public final synchronized boolean isReady() {
        return this.customClose;
    }

    @Override
    public final Signaler getSwitchInfo() {
        return this.webViewClient;
    }

    @Override
    public final void setScrollPosition(int postInt) {
        this.scrollX = postInt;
    }

    @Override
    public final void addHandler(String eventName, RequestHandler2<? super AdWebView> listener) {
        AdWebViewClient client = this.webViewClient;
        if (client != null) {
            client.addGmsgHandler(eventName, listener);
        }

    }

    @Override
    public final synchronized void setOrientation(int holder) {
        if (this.overlayActivity != null) {
            this.overlayActivity.lockOrientation(holder);
        }

    }

    @Override
    public final void sendVolumeUpdate() {
        throw null;
    }

    @Override
    public final synchronized void setCustomClose(boolean customClose) {
        if (this.overlayActivity != null) {
            this.overlayActivity.updateCloseButton(this.webViewClient.isLive(), customClose);
        } else {
            this.customClose = customClose;
        }

    }

    @Override
    public final synchronized boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public final boolean dismiss(boolean flag, int code) {
        this.destroy();
        this.eventSink.post(new FlagWriter(flag, code));
        this.eventSink.notify(10003);
        return true;
    }

    @Override
    public final synchronized void setAdRequest(ObjectWrapper wrapper) {
        this.objectWrapper = wrapper;
    }

    @Override
    public final synchronized String getUserAgent() {
        return this.adUnitId;
    }

    @Override
    public final void injectJs(String functionName, String params) {
        int paramsLength = String.valueOf(params).length();
        this.evaluateRaw(functionName + "(" + params + ");");
    }

    @Override
    public final synchronized void setClientListener(ClientListener listener) {
        this.touchListener = listener;
    }

    @Override
    public final synchronized void setLoggingEnabled(boolean enabled) {
        this.stateEnabled = enabled;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final synchronized void setAdSettings(IconAsset callback) {
        this.assetListener = callback;
    }

    @Override
    public final synchronized void setAdFormat(OverlayActivity overlay) {
        this.pendingOverlay = overlay;
    }

    @Override
    public final boolean isLoaded() {
        return false;
    }

    @Override
    public final void emitJsonEvent(String functionName, JSONObject value) {
        injectJs(functionName, value.toString());
    }

    @Override
    public final synchronized CacheEntry2 getCacheEntry(String value) {
        Map<String, CacheEntry2> interfaces = this.javascriptInterfaces;
        return interfaces == null ? null : interfaces.get(value);
    }

    @Override
    public final MetricEvent getSessionStart() {
        return this.sessionStartTime;
    }

    @Override
    public final AdBundle getAdBundle() {
        return this.adBundle;
    }

    /** The video's aspect ratio, 0 (no ratio: the default measure) when the remote call fails. */
    private static float aspectRatioOf(VideoController videoController) {
        try {
            return videoController.getAspectRatio();
        } catch (RemoteException e) {
            AdLog.warnWithThrowable("Unable to get the video's aspect ratio.", e);
            return 0.0F;
        }
    }

    /** The native ad view bound to this web view; null while none is bound. */
    public ClickableView signalSource;

    @Override
    public final ClickableView getSignalSource() {
        return this.signalSource;
    }

    /** The overlay listener handed to the last overlay this view opened. */
    public ListenerImpl eventListener;

    /** Makes the overlay listener of an overlay about to open and keeps it for cleanup. */
    private ListenerImpl newEventListener(AdWebViewClient client) {
        this.eventListener = new ListenerImpl(client.adWebView, client.overlayListener);
        return this.eventListener;
    }

    @Override
    public final app.overlay.OverlayEventListener getEventListener() {
        return this.eventListener;
    }

    @Override
    public final void setMinHeight(int postInt) {
        this.scrollY = postInt;
    }

    @Override
    public final synchronized void onDestroy() {
        AdLog.info("Destroying WebView!");
        this.decrementWebViewCount();
        ActivityLauncher.handler.post(new DestroyRunnable(this));
    }

    @Override
    public final synchronized String getDefaultAdUrl() {
        return this.defaultValue;
    }

    @Override
    public final synchronized void onAdReady() {
        if (this.lifecycleCallback != null) {
            this.lifecycleCallback.onAdReady();
        }

    }

    @Override
    public final AnalyticsHub getAnalyticsHub() {
        return this.analyticsHub;
    }

    @Override
    public final synchronized int getLoadProgress() {
        return this.state;
    }

    @Override
    @TargetApi(19)
    public final synchronized void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        if (this.isDestroyed()) {
            AdLog.warnWithCaller("#004 The webview is destroyed. Ignoring action.", null);
            if (resultCallback != null) {
                resultCallback.onReceiveValue(null);
            }
        } else {
            super.evaluateJavascript(script, resultCallback);
        }

    }

    @Override
    public final synchronized void setVideoController(VideoController ctrl) {
        if (this.videoController != null) {
            AdLog.error("Attempt to create multiple AdWebViewVideoControllers.");
        } else {
            this.videoController = ctrl;
        }

    }

    @Override
    public final Registry getAdSdkSettings() {
        return this.eventStream;
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return this.webViewClient;
    }

    @Override
    public final synchronized void setAdFormatListener(OverlayActivity activity) {
        this.overlayActivity = activity;
    }

    // Used by evaluateRaw's javascript: fallback. loadUrl checks the destroyed flag again under
    // the same reentrant lock.
    public final synchronized void loadUrlSafely(String url) {
        if (this.isDestroyed()) {
            AdLog.warn("#004 The webview is destroyed. Ignoring action.");
        } else {
            this.loadUrl(url);
        }

    }

    @Override
    public final int getAdHeight() {
        return this.getMeasuredHeight();
    }

    @Override
    public final void sendMessage(String eventName) {
        this.evaluateRaw(eventName);
    }

    @Override
    public final synchronized void setAdEventListener(Startable loader) {
        this.adLoader = loader;
    }

    @Override
    public final synchronized Startable getAdEventListener() {
        return this.adLoader;
    }

    @Override
    public final void clearBackground() {
        this.setBackgroundColor(0);
    }

    @Override
    public final synchronized ClientListener getAdListener() {
        return this.touchListener;
    }

    // Re-evaluates the layer type. A provider with disableHardware set switches to a software
    // layer through enableLayer. Every other case clears the layer through disableLayer; the two
    // remaining branches differ only in their log text.
    public final synchronized void updateHardwareAcceleration() {
        if (this.cacheProvider != null && this.cacheProvider.disableHardware) {
            AdLog.logDebug("Disabling hardware acceleration on an overlay.");
            this.enableLayer();
        } else if (!this.expanded && !this.connectionState.isFatal()) {
            AdLog.logDebug("Enabling hardware acceleration on an AdView.");
            this.disableLayer();
        } else {
            AdLog.logDebug("Enabling hardware acceleration on an overlay.");
            this.disableLayer();
        }

    }

    @Override
    public final synchronized void onAdFailed() {
        if (this.lifecycleCallback != null) {
            this.lifecycleCallback.onAdFailed();
        }

    }

    @Override
    public final synchronized boolean isLoading() {
        return this.stateEnabled;
    }

    public final synchronized void enableLayer() {
        if (!this.hardwareLayer) {
            // The value 1 is View.LAYER_TYPE_SOFTWARE; the call is skipped when that layer is
            // already set.
            this.setLayerType(1, null);
        }

        this.hardwareLayer = true;
    }

    @Override
    public final synchronized void loadData(String data, String mimeType, String encoding) {
        if (this.isDestroyed()) {
            AdLog.warn("#004 The webview is destroyed. Ignoring action.");
        } else {
            super.loadData(data, mimeType, encoding);
        }

    }

    @Override
    public final synchronized void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (this.isDestroyed()) {
            AdLog.warn("#004 The webview is destroyed. Ignoring action.");
        } else {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }

    }

    @Override
    public final synchronized OverlayActivity getOverlayActivity() {
        return this.overlayActivity;
    }

    // Sends onAdVisibilityChanged with "1" or "0"; for example, a detach sends {"isVisible":"0"}.
    public final void notifyVisibilityChanged(boolean isVisible) {
        Map<String, String> params = new HashMap<>();
        params.put("isVisible", true != isVisible ? "0" : "1");
        this.logEvent("onAdVisibilityChanged", params);
    }

    @Override
    public final void setAdRequestInfo(ParcelableOverlayData info, boolean result) {
        this.webViewClient.launchIntent(info, result);
    }

    public final synchronized void disableLayer() {
        if (this.hardwareLayer) {
            // The value 0 is View.LAYER_TYPE_NONE, which undoes enableLayer.
            this.setLayerType(0, null);
        }

        this.hardwareLayer = false;
    }

    @Override
    public final CacheProvider getCacheProvider() {
        return this.cacheProvider;
    }

    @Override
    public final int getAdHeightInternal() {
        return this.scrollY;
    }

    @Override
    public final void addAdLabel() {
        throw null;
    }

    @Override
    @TargetApi(21)
    public final void onDraw(Canvas canvas) {
        if (!this.isDestroyed()) {
            if (Build.VERSION.SDK_INT != 21 || !canvas.isHardwareAccelerated() || this.isAttachedToWindow()) {
                super.onDraw(canvas);
            }
        }
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        float axisVScroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        float axisHScroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
        // A wheel or trackpad scroll toward an edge the view cannot move past returns false, so a
        // parent can take it. For example, a positive vertical value while already at the top is
        // not handled here.
        if (event.getActionMasked() == MotionEvent.ACTION_SCROLL && (axisVScroll > 0.0F && !this.canScrollVertically(-1) || axisVScroll < 0.0F && !this.canScrollVertically(1) || axisHScroll > 0.0F && !this.canScrollHorizontally(-1) || axisHScroll < 0.0F && !this.canScrollHorizontally(1))) {
            return false;
        } else {
            return super.onGenericMotionEvent(event);
        }
    }

    @Override
    public final void onPause() {
        // Pause, resume and stopLoading are skipped once destroyed, and any exception from WebView
        // is logged rather than thrown.
        if (!this.isDestroyed()) {
            try {
                super.onPause();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Could not pause webview.", e);
            }
        }
    }

    @Override
    public final void onResume() {
        if (!this.isDestroyed()) {
            try {
                super.onResume();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Could not resume webview.", e);
            }
        }
    }

    @Override
    public final synchronized void setProgress(int state) {
        this.state = state;
    }

    // Each registered entry is released before the map is dropped; a later register creates a new
    // map.
    public final synchronized void clearJavascriptInterfaces() {
        Map<String, CacheEntry2> interfaces = this.javascriptInterfaces;
        if (interfaces != null) {
            for (CacheEntry2 entry : interfaces.values()) {
                entry.release();
            }
        }

        this.javascriptInterfaces = null;
    }

    @Override
    public final synchronized void register(String name, CacheEntry2 entry) {
        if (this.javascriptInterfaces == null) {
            this.javascriptInterfaces = new HashMap<>();
        }

        this.javascriptInterfaces.put(name, entry);
    }

    @Override
    public final WebView getWebView() {
        return this;
    }

    @Override
    public final void onAdClicked() {
        AdWebViewClient client = this.webViewClient;
        if (client != null) {
            client.onAdClicked();
        }

    }

    @Override
    public final synchronized String getAdUrl() {
        HeaderValue header = this.headerValue;
        return header == null ? null : header.value;
    }

    @Override
    public final void logJson(String functionName, JSONObject params) {
        if (params == null) {
            params = new JSONObject();
        }

        String paramsJson = params.toString();
        StringBuilder builder = new StringBuilder();
        builder.append("(window.AFMA_ReceiveMessage || function() {})(");
        builder.append("'");
        builder.append(functionName);
        builder.append("'");
        builder.append(",");
        builder.append(paramsJson);
        builder.append(");");
        String script = builder.toString();
        AdLog.logDebug(script.length() != 0 ? "Dispatching AFMA event: ".concat(script) : new String("Dispatching AFMA event: "));
        this.evaluateRaw(builder.toString());
    }

    @Override
    public final synchronized void setConnectionState(ConnectionState state) {
        this.connectionState = state;
        this.requestLayout();
    }

    @Override
    public final synchronized ConnectionState getConnectionState() {
        return this.connectionState;
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof AdWebViewClient) {
            this.webViewClient = (AdWebViewClient) client;
        }

    }

    @Override
    public final void execute2() {
        AdWebViewClient client = this.webViewClient;
        if (client != null) {
            client.execute2();
        }

    }

    @Override
    public final void stopLoading() {
        if (!this.isDestroyed()) {
            try {
                super.stopLoading();
            } catch (Exception e) {
                AdLog.errorWithThrowable("Could not stop loading webview.", e);
            }
        }
    }

    @Override
    public final HeaderValue getHeaderValue() {
        return this.headerValue;
    }

    @Override
    public final AppSettings getAppSettings() {
        return this.appSettings;
    }

    @Override
    public final synchronized ObjectWrapper getAdRequestInfo() {
        return this.objectWrapper;
    }

    @Override
    public final int getAdWidth() {
        return this.getMeasuredWidth();
    }

    @Override
    public final synchronized VideoController getVideoController() {
        return this.videoController;
    }

    @Override
    public final synchronized void reloadAd() {
        if (this.assetListener != null) {
            ActivityLauncher.handler.post(new RemoteCallTask2((IconAsset) this.assetListener));
        }

    }

    @Override
    public final void setAdInfo(CacheProvider provider, HeaderValue value) {
        this.cacheProvider = provider;
        this.headerValue = value;
    }

    @Override
    public final int getAdWidthInternal() {
        return this.scrollX;
    }

    @Override
    public final synchronized OverlayActivity getAdFormat() {
        return this.pendingOverlay;
    }

    @Override
    public final void setAdController(SurfaceLayoutInfo info) {
        synchronized (this) {
            visible = info.isLive;
        }

        notifyVisibilityChanged(info.isLive);
    }

    @Override
    public final synchronized boolean hasPendingLoad() {
        return this.visibilityCount > 0;
    }

    @Override
    public final void updatePlayback(boolean cacheAccessSuccess, long duration) {
        Map<String, String> params = new HashMap<>(2);
        params.put("success", true != cacheAccessSuccess ? "0" : "1");
        params.put("duration", Long.toString(duration));
        logEvent("onCacheAccessComplete", params);
    }

    private void superDestroy() {
        super.destroy();
    }

    @Override
    public final synchronized AdUrlHandler getAdUrlHandler() {
        return this.urlHandler;
    }

    @Override
    public final synchronized void setAdUrlHandler(AdUrlHandler handler) {
        this.urlHandler = handler;
    }

    static {
        instanceState = 0;
    }
}
