/*
 * WebViewClient for an ad WebView that turns special gmsg navigations into calls on registered
 * handlers, intercepts resource requests, and routes clicks and other navigations into overlays.
 * initialize() must run after construction: it builds the MRAID handler and fills gmsgHandlers, a
 * map from URL path to handler list. onLoadResource and shouldOverrideUrlLoading reach that map
 * through handleGmsg, which parses the query and calls dispatchGmsg. shouldInterceptRequest goes
 * through interceptRequest, which may serve cached streams or fetch the URL itself with
 * fetchWithRedirects. Page-finish and error callbacks set the flags releaseOverlay reads, and
 * destroy() clears handlers and listeners under the same lock addGmsgHandler uses.
 */
package app.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.net.TrafficStats;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;
import ads.debug.QueryParser;
import ads.internal.AdServices;
import ads.internal.NavigationUrlTracker;
import app.util.ThreadUtils;
import androidx.core.view.ViewCompat;
import app.ads.ListeningExecutorBase.ListenableTask;
import app.overlay.OverlayCallback;
import app.overlay.OverlayEventListener;
import app.overlay.OverlayLauncher;
import app.overlay.ParcelableOverlayData;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public class AdWebViewClient extends WebViewClient implements Signaler {
  /**
   * Read under lock by isLive(); starts from the constructor argument and is reset to false by
   * destroy().
   */
  @GuardedBy("lock") public boolean isSubmitted;
  @GuardedBy("lock") public boolean pageFinished;
  /**
   * Maps a gmsg URL path such as "/click" to the handlers run for it, in registration order;
   * written under lock by addGmsgHandler and emptied by destroy().
   */
  public final HashMap<String, List<RequestHandler2<? super AdWebView>>> gmsgHandlers = new HashMap<>();
  public WebViewBridge overlayController;
  public AsyncDispatcher odaHandler;
  public ActionCallback2 pageFinishedListener;
  public View.OnAttachStateChangeListener attachStateListener;
  /**
   * When true, http and https navigations inside the ad's own WebView count as a click and are
   * then left to the WebView's default loading instead of opening an overlay.
   */
  public boolean handleHttpNavigation;
  public boolean hasError;
  public BundleEventListener metadataCallback;
  /**
   * Set by onPageFinished; releaseOverlay needs it true and pendingCount at or below zero before
   * it reports a successful load.
   */
  public boolean loadFinished;
  /**
   * One-shot listener that releaseOverlay tells whether loading succeeded; it is nulled right
   * after that first report.
   */
  public FlagListener gmsgOverlay;
  public boolean trackingEnabled;
  public NavigationUrlTracker openHandler;
  /**
   * Set by onReceivedError; either this or hasError makes releaseOverlay report failure.
   */
  public boolean errorReceived;
  public OverlayEventListener overlayListener;
  /**
   * Outstanding work count; after the page has finished, releaseOverlay waits for it to reach zero
   * or below.
   */
  public int pendingCount;
  public MraidHandler mraidHandler;
  public MraidBridge mraidBridge;
  public Callback2 adListener;
  /**
   * Guards isSubmitted, pageFinished, the handler map and the teardown of listeners in destroy().
   */
  public final Object lock = new Object();
  public final AdWebView adWebView;
  public OverlayCallback exitCallback;
  public static final int STATE_IDLE = 0;
  public StringPairCallback appEventListener;
  /**
   * Paths whose long query strings handleGmsg may parse on a background executor.
   */
  public final HashSet<String> openAllowedPaths;
  public final AdRequestTracker adConfig;
  public Task2 interstitialListener;
  @GuardedBy("lock") public boolean collectTouchSignals;
  /** Set by the view (setTouchEnabled). */
  public boolean transientState;
  /** Cleared by the view (setMuted). */
  public boolean navigationHandled;

  /**
   * Sets up only what does not depend on initialize(): the MRAID bridge and the allowed path set.
   * mraidHandler stays null until initialize() creates it.
   */
  public AdWebViewClient(AdWebView adWebView, AdRequestTracker adConfig, boolean isSubmitted) {
    super();
    AdWebView webView = adWebView;
    AdRequestTracker config = adConfig;

    Context context = webView.getAppContext();
    Context ctx = webView.getContext();
    ReportingHelper helper = new ReportingHelper(ctx);
    MraidBridge bridge = new MraidBridge(adWebView, context, helper);


    Flag<String> flag = AdFlags.ALLOWED_PATHS;
    // The flag value is split on commas, so "/a,/b" becomes the set {"/a", "/b"}.
    List paths = Arrays.asList(ServiceRegistry2.INSTANCE.tertiary.get(flag).split(","));
    HashSet<String> allowed = new HashSet<>(paths);

    this.adConfig = config;
    this.adWebView = webView;
    this.isSubmitted = isSubmitted;
    this.mraidBridge = bridge;
    this.mraidHandler = null;
    this.openAllowedPaths = allowed;
  }



  /**
   * Must run before the client sees any traffic. It creates mraidHandler before the "/mraid" and
   * "/open" handlers that take it, registers the gmsg handlers, and only then stores the
   * listeners. A null openHandler is replaced by a new NavigationUrlTracker, and that tracker is
   * what the stored openHandler becomes.
   */
  public final void initialize(Callback2 adView, BundleEventListener metadataCallback, OverlayEventListener overlayListener, StringPairCallback appEventListener, OverlayCallback exitCallback, boolean handleHttpNavigation, InterstitialProps interstitialProps, NavigationUrlTracker openHandler, DispatcherHolder mraidEventContext, WebViewBridge overlayController, AdListener2 urlProcessor, AsyncDispatcher odaHandler, RequestBuilder8 signalFactory, AdWebView2 urlHandler, InspectorExtrasHandler inspectorExtras, Task2 interstitialListener) {
    NavigationUrlTracker navTracker = openHandler;

    if (openHandler == null) {
      navTracker = new NavigationUrlTracker(adWebView.getContext(), overlayController);
    }
    DispatcherHolder dispatcher = mraidEventContext;
    this.mraidHandler = new MraidHandler(adWebView, dispatcher);
    this.overlayController = overlayController;

    // Handlers gated by a flag or a null argument are simply not registered, so a later gmsg for
    // that path falls to the missing-handler branch of handleGmsg.
    Flag<Boolean> metaFlag = AdFlags.ADMETADATA_GMSG_ENABLED;
    if (ServiceRegistry2.INSTANCE.tertiary.get(metaFlag).booleanValue()) {
      this.addGmsgHandler("/adMetadata", new AdMetadataHandler(metadataCallback));
    }

    if (appEventListener != null) {
      this.addGmsgHandler("/appEvent", new AppEventForwarder(appEventListener));
    }

    this.addGmsgHandler("/backButton", UrlHandlers.playHandler);
    this.addGmsgHandler("/refresh", UrlHandlers.backHandler);
    this.addGmsgHandler("/canOpenApp", UrlHandlers.openStoreHandler);
    this.addGmsgHandler("/canOpenURLs", UrlHandlers.openUrlHandler);
    this.addGmsgHandler("/canOpenIntents", UrlHandlers.openableIntentsHandler);
    this.addGmsgHandler("/close", UrlHandlers.loggingHandler);
    this.addGmsgHandler("/customClose", UrlHandlers.noopHandler);
    this.addGmsgHandler("/instrument", UrlHandlers.cancelHandler);
    this.addGmsgHandler("/delayPageLoaded", UrlHandlers.sessionHandler);
    this.addGmsgHandler("/delayPageClosed", UrlHandlers.refreshHandler);
    this.addGmsgHandler("/getLocationInfo", UrlHandlers.importHandler);
    this.addGmsgHandler("/log", UrlHandlers.nullHandler);
    this.addGmsgHandler("/mraid", new MraidCommandHandler(navTracker, this.mraidHandler, dispatcher));

    if (this.mraidBridge != null) {
      this.addGmsgHandler("/mraidLoaded", this.mraidBridge);
    }

    this.addGmsgHandler("/open", new OpenCommandHandler<>(navTracker, this.mraidHandler, urlProcessor, signalFactory, urlHandler));
    this.addGmsgHandler("/precache", new PrecacheHandler());
    this.addGmsgHandler("/touch", UrlHandlers.pageHandler);
    this.addGmsgHandler("/video", UrlHandlers.pingHandler);
    this.addGmsgHandler("/videoMeta", UrlHandlers.pongHandler);

    // The richer click and tracking handlers need both urlProcessor and odaHandler; if either is
    // null, the simpler variants are registered instead.
    if (urlProcessor != null && odaHandler != null) {
      this.addGmsgHandler("/click", new ClickGmsgHandler(interstitialListener, odaHandler, urlProcessor));
      this.addGmsgHandler("/httpTrack", new HttpTrackHandler(odaHandler, urlProcessor));
    } else {
      this.addGmsgHandler("/click", new ClickGmsgHandler(interstitialListener));
      this.addGmsgHandler("/httpTrack", UrlHandlers.sendHandler);
    }

    Context ctx = adWebView.getContext();
    if (AdServices.INSTANCE.appState.isEnabled(ctx)) {
      this.addGmsgHandler("/logScionEvent", new ScionEventHandler(adWebView.getContext()));
    }

    InterstitialProps props = interstitialProps;
    if (interstitialProps != null) {
      this.addGmsgHandler("/setInterstitialProperties", new InterstitialPropertiesHandler(props));
    }


    if (inspectorExtras != null) {
      Flag<Boolean> inspectorFlag = AdFlags.INSPECTOR_NETWORK_EXTRAS_ENABLED;
      if (ServiceRegistry2.INSTANCE.tertiary.get(inspectorFlag).booleanValue()) {
        this.addGmsgHandler("/inspectorNetworkExtras", inspectorExtras);
      }
    }

    this.adListener = adView;
    this.overlayListener = overlayListener;
    this.metadataCallback = metadataCallback;
    this.appEventListener = appEventListener;
    this.exitCallback = exitCallback;
    this.openHandler = navTracker;
    this.interstitialListener = interstitialListener;
    this.handleHttpNavigation = handleHttpNavigation;
    this.odaHandler = odaHandler;
  }

  /**
   * Pushes the new size to the MRAID bridge and, under the handler's own lock, to the MRAID
   * handler; either step is skipped while that object is null.
   */
  public final void setDimensions(int width, int height, boolean updateBridge) {
    if (this.mraidBridge != null) {
      this.mraidBridge.setDimensions(width, height);
    }

    if (this.mraidHandler != null) {
      synchronized (this.mraidHandler.lock) {
        this.mraidHandler.width = width;
        this.mraidHandler.height = height;
      }
    }
  }

  /**
   * Schedules the overlay controller's view check: at once if the WebView is attached, otherwise
   * once it attaches, through an AttachStateListener. Any earlier listener is removed first, so
   * repeated calls leave only one registered.
   */
  public final void checkAttach() {
    WebViewBridge bridge = this.overlayController;
    if (bridge != null) {
      WebView webView = this.adWebView.getWebView();
      if (ViewCompat.isAttachedToWindow(webView)) {
        this.checkVisibleWithDelay(webView, bridge, 10);
      } else {
        if (this.attachStateListener != null) {
          ((View) this.adWebView).removeOnAttachStateChangeListener(this.attachStateListener);
        }

        AttachStateListener listener = new AttachStateListener(this, bridge);
        this.attachStateListener = listener;

        ((View) this.adWebView).addOnAttachStateChangeListener(listener);
      }
    }
  }

  /**
   * Returns the response the WebView should use, or null to let the WebView load the URL itself.
   * With the flag on and odaHandler set, "oda" URLs go to the handler's executor and get an empty
   * body. URLs that prepareUrl leaves unchanged are served from the cache lookup, else fetched
   * here if the tracker and fallback flag are on, else answered with null. Changed URLs are
   * fetched here. Any exception or NoClassDefFoundError is reported and ends in
   * createBlankResponse().
   */
  public final WebResourceResponse interceptRequest(String url, Map<String, String> headers) {
    try {
      if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ODA_ENABLED).booleanValue()) {
        if (this.odaHandler != null) {
          Uri uri = Uri.parse(url);
          String scheme = uri.getScheme();
          if ("oda".equals(scheme)) {
            AsyncDispatcher handler = this.odaHandler;
            handler.executor.execute(new StringCallbackTask(handler, url));
            WebResourceResponse resp = new WebResourceResponse("", "", new ByteArrayInputStream(new byte[0]));
            return resp;
          }
        }
      }

      String processed = ThreadUtils.prepareUrl(url, adWebView.getContext(), this.trackingEnabled);

      if (processed.equals(url)) {
        CacheSpan span = CacheSpan.forUri(Uri.parse(url));
        if (span != null) {
          ParcelableStream stream = AdServices.INSTANCE.configLoader.lookup(span);
          // Only a stream backed by a file descriptor is served; otherwise the request goes on to
          // the fallback checks.
          if ((stream != null) && (stream.hasFileDescriptor())) {
            InputStream is = stream.createInputStream();
            return new WebResourceResponse("", "", is);
          }
        }

        boolean enabled = HttpResponseTracker.isEnabled();
        if (enabled) {
          if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.HTTP_FALLBACK_ENABLED).booleanValue()) {
            WebResourceResponse resp = this.fetchWithRedirects(url, headers);
            return resp;
          }
        }

        return null;
      }

      WebResourceResponse resp = this.fetchWithRedirects(processed, headers);
      return resp;
    } catch (Exception e) {
      AdsManager manager = AdServices.INSTANCE.cacheStore;
      ErrorReporter reporter = ErrorReporter.create(manager.appContext, manager.config);
      reporter.report(e, "AdWebViewClient.interceptRequest");
    } catch (NoClassDefFoundError error) {
      AdsManager manager = AdServices.INSTANCE.cacheStore;
      ErrorReporter reporter = ErrorReporter.create(manager.appContext, manager.config);
      reporter.report(error, "AdWebViewClient.interceptRequest");
    }

    return createBlankResponse();
  }

  /**
   * Custom close is set when the MRAID handler has a listener, read under its lock, and the
   * launcher receives its inverse. The overlay controller then logs the intent's url, or the
   * overlay data's value when url is null.
   */
  public final void openOverlay(AdOverlayInfoParcel intent) {
    boolean customClose = false;
    if (this.mraidHandler != null) {
      MraidHandler handler = this.mraidHandler;
      synchronized (handler.lock) {
        if (handler.listener != null) {
          customClose = true;
        }
      }
    }

    app.overlay.OverlayLauncher.launch(this.adWebView.getContext(), intent, !customClose);

    WebViewBridge bridge = this.overlayController;
    if (bridge != null) {
      String logUrl = intent.url;
      if (logUrl == null) {
        ParcelableOverlayData data = intent.overlayData;
        if (data != null) {
          logUrl = data.value;
        }
      }

      bridge.log(logUrl);
    }

  }
  public final WebResourceResponse fetchWithRedirects(String urlStr, Map<String, String> headers) throws IOException {
    URL current = new URL(urlStr);

    try {
      TrafficStats.setThreadStatsTag(0x108);
      int redirectCount = 0;

      // The pre-increment runs the body for counts 1 through 20; a 3xx on the twentieth request
      // leaves the loop and reaches the throw below.
      while (++redirectCount <= 0x14) {
        URLConnection connection = current.openConnection();
        // Both timeouts are 10 000 ms.
        connection.setConnectTimeout(0x2710);
        connection.setReadTimeout(0x2710);

        for (Map.Entry<String, String> entry : headers.entrySet()) {
          connection.addRequestProperty(entry.getKey(), entry.getValue());
        }

        // Only HTTP or HTTPS connections get past this point; anything else ends the fetch with an
        // IOException, which interceptRequest reports.
        if (!(connection instanceof HttpURLConnection)) {
          throw new IOException("Invalid protocol.");
        }

        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        Context ctx = adWebView.getContext();
        String adId = adWebView.getAppSettings().afmaVersion;
        AdServices.INSTANCE.signalUtils.configureConnection(ctx, adId, false, httpConnection, false, 0xea60);

        // A fresh tracker for each hop records that hop's request and status code.
        HttpResponseTracker tracker = new HttpResponseTracker(null);
        tracker.onRequest(httpConnection, null);

        int statusCode = httpConnection.getResponseCode();
        tracker.onResponse(httpConnection, statusCode);

        if ((statusCode < 0x12c) || (statusCode >= 0x190)) {
          WebResourceResponse response = ActivityLauncher.toResponse(httpConnection);
          return response;
        }

        String location = httpConnection.getHeaderField("Location");
        // The redirect's connection is closed before the next hop is opened.
        httpConnection.disconnect();
        if (location == null) {
          throw new IOException("Missing Location header in redirect");
        }

        if (location.startsWith("tel:")) {
          return null;
        }

        current = new URL(current, location);
        String protocol = current.getProtocol();

        if (protocol == null) {
          AdLog.warn("Protocol is null");
          return createBlankResponse();
        }

        if (!protocol.equals("http") && !protocol.equals("https")) {
          AdLog.warn(protocol.length() != 0 ? "Unsupported scheme: ".concat(protocol) : new String("Unsupported scheme: "));
          return createBlankResponse();
        }

        AdLog.logDebug(location.length() != 0 ? "Redirecting to ".concat(location) : new String("Redirecting to "));
        httpConnection.disconnect();
      }
    } finally {
      TrafficStats.clearThreadStatsTag();
    }

    throw new IOException("Too many redirects (20)");
  }

  /**
   * Logs the gmsg name and every field only when verbose logging is on. It then calls each handler
   * in list order with the ad view and the same field map; a handler registered twice runs twice.
   */
  public final void dispatchGmsg(Map<String, String> fields, List<RequestHandler2<? super AdWebView>> handlers, String name) {
    if (AdLog.isVerboseEnabled()) {
      AdLog.verbose(name.length() != 0 ? "Received GMSG: ".concat(name) : new String("Received GMSG: "));
      for (String field : fields.keySet()) {
        String value = fields.get(field);
        AdLog.verbose(new StringBuilder(4 + String.valueOf(field).length() + String.valueOf(value).length()).append("  ").append(field).append(": ").append(value).toString());
      }
    }

    for (RequestHandler2<? super AdWebView> handler : handlers) {
      handler.handle(adWebView, fields);
    }
  }

  /**
   * Returns true only when isOverlay is true, the connection state is not fatal and the user agent
   * is not "interstitial_mb". When it is true, launchIntent passes neither the click listener nor
   * the interstitial task.
   */
  public static final boolean shouldOmitListener(boolean isOverlay, AdWebView adWebView) {
    boolean isInterstitial;
    if (isOverlay) {
      if (!adWebView.getConnectionState().isFatal()) {
        if (!adWebView.getUserAgent().equals("interstitial_mb")) {
          isInterstitial = true;
          return isInterstitial;
        }
      }
    }

    isInterstitial = false;
    return isInterstitial;
  }

  /**
   * Creates the list for a path on first use. The CopyOnWriteArrayList lets dispatchGmsg iterate a
   * snapshot while more handlers are added.
   */
  public final void addGmsgHandler(String type, RequestHandler2<? super AdWebView> handler) {
    synchronized (this.lock) {
      List<RequestHandler2<? super AdWebView>> handlers = this.gmsgHandlers.get(type);
      if (handlers == null) {
        handlers = new CopyOnWriteArrayList<>();
        this.gmsgHandlers.put(type, handlers);
      }

      handlers.add(handler);
    }
  }

  /**
   * Reads isSubmitted under lock so that a concurrent destroy() is seen.
   */
  public final boolean isLive() {
    boolean result;
    synchronized (this.lock) {
      result = this.isSubmitted;
    }

    return result;
  }

  /**
   * Does nothing unless the bridge is ready and delay is positive. It attaches the view and, if
   * the bridge is still ready, posts a DelayedDisplayTask that carries delay and runs after 100
   * ms.
   */
  public final void checkVisibleWithDelay(View parent, WebViewBridge child, int delay) {
    if (child.isReady()) {
      if (delay > 0) {
        child.attachView(parent);
        if (child.isReady()) {
          DelayedDisplayTask task = new DelayedDisplayTask(this, parent, child, delay);
          ActivityLauncher.handler.postDelayed(task, 0x64L);
        }
      }
    }
  }

  /**
   * With the flag on, this is an empty-body response that suppresses the load; with it off, it is
   * null, which lets the WebView load the URL normally.
   */
  public static WebResourceResponse createBlankResponse() {
    WebResourceResponse response = null;
    Flag<Boolean> flag = AdFlags.BLANK_RESPONSE_ENABLED;
    if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()) {
      InputStream stream = new ByteArrayInputStream(new byte[0]);
      response = new WebResourceResponse("", "", stream);
    }

    return response;
  }

  public final boolean isPageFinished() {
    boolean result;
    synchronized (this.lock) {
      result = this.pageFinished;
    }

    return result;
  }

  /**
   * First releases the overlay controller and detaches the attach listener. Then, under lock, it
   * drops all gmsg handlers, listeners and flags and releases the MRAID handler. After this, gmsg
   * URLs find no handler and are only logged.
   */
  public final void destroy() {
    if (this.overlayController != null) {
      this.overlayController.release();
      this.overlayController = null;
    }

    if (this.attachStateListener != null) {
      ((View) this.adWebView).removeOnAttachStateChangeListener(this.attachStateListener);
    }

    synchronized (this.lock) {
      this.gmsgHandlers.clear();
      this.adListener = null;
      this.overlayListener = null;
      this.gmsgOverlay = null;
      this.pageFinishedListener = null;
      this.metadataCallback = null;
      this.appEventListener = null;
      this.handleHttpNavigation = false;
      this.isSubmitted = false;
      this.pageFinished = false;
      this.exitCallback = null;
      this.openHandler = null;
      this.mraidBridge = null;

      if (this.mraidHandler != null) {
        MraidHandler handler = this.mraidHandler;
        handler.release(true);
        this.mraidHandler = null;
      }

      this.odaHandler = null;
    }
  }

  /**
   * Reports load completion at most once: either the page has finished with pendingCount at or
   * below zero, or an error flag is set. The listener gets true only when neither hasError nor
   * errorReceived is set, and it is nulled afterwards. resetState() on the view runs on every
   * call, whether or not anything was reported.
   */
  public final void releaseOverlay() {
    if (this.gmsgOverlay != null) {
      if ((this.loadFinished && this.pendingCount <= 0) || (this.hasError || this.errorReceived)) {
        Flag<Boolean> flag = AdFlags.ADINFO_LOGGING_ENABLED;
        // Timing is recorded only when the flag is on and the view has SDK settings.
        if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue() && (this.adWebView.getAdSdkSettings() != null)) {
          MetricsConfig unit = this.adWebView.getAdSdkSettings().config;
          ThreadUtils.recordTiming(unit, this.adWebView.getSessionStart(), "awfllc");
        }

        boolean success = !this.hasError && !this.errorReceived;
        this.gmsgOverlay.onFlagChanged(success);
        this.gmsgOverlay = null;
      }
    }

    this.adWebView.resetState();
  }

  /**
   * Resource loads of gmsg URLs on the ads host are dispatched to handlers but not blocked; other
   * resources are only logged.
   */
  @Override
  public final void onLoadResource(WebView webView, String url) {
    String str = "Loading resource: ";
    String concat = String.valueOf(url);
    AdLog.verbose(concat.length() != 0 ? str.concat(concat) : new String(str));

    Uri uri = Uri.parse(url);
    if ("gmsg".equalsIgnoreCase(uri.getScheme())) {
      if ("mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
        this.handleGmsg(uri);
      }
    }
  }

  /**
   * A destroyed view gets onDestroy() and none of the completion work. Otherwise loadFinished is
   * set before releaseOverlay runs so the success check can pass, and the page-finished listener
   * fires once and is cleared.
   */
  @Override
  public final void onPageFinished(WebView view, String url) {
    synchronized (this.lock) {
      if (this.adWebView.isDestroyed()) {
        AdLog.verbose("Blank page loaded, 1...");
        this.adWebView.onDestroy();
        return;
      }
    }

    this.loadFinished = true;
    if (this.pageFinishedListener != null) {
      this.pageFinishedListener.invoke();
      this.pageFinishedListener = null;
    }

    this.releaseOverlay();
  }

  /**
   * Only sets the error flag; releaseOverlay reads it on its next call to report failure.
   */
  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    this.errorReceived = true;
  }

  /**
   * The view's dismiss() decides whether the render-process loss counts as handled, from whether
   * the renderer crashed and its priority at exit.
   */
  @Override
  @TargetApi(26)
  public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    boolean crashed = detail.didCrash();
    int priority = detail.rendererPriorityAtExit();
    return this.adWebView.dismiss(crashed, priority);
  }

  /**
   * Forwards to adListener while it is set; it is cleared after the first counted http click and
   * by destroy().
   */
  @Override
  public final void onAdClicked() {
    Callback2 adListener = this.adListener;
    if (adListener != null) {
      adListener.onAdClicked();
    }
  }

  /**
   * Passes an empty header map, so fallback fetches send no extra headers.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    Map<String, String> headers = Collections.emptyMap();
    WebResourceResponse result = this.interceptRequest(url, headers);
    return result;
  }

  /**
   * Returns true, which consumes the event, for the listed key codes so the WebView does not act
   * on them; every other code returns false.
   */
  @Override
  public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
    int keyCode = keyEvent.getKeyCode();
    if ((keyCode != 0x4f) && (keyCode != 0xde)) {
      switch (keyCode) {
        case 0x55:
        case 0x56:
        case 0x57:
        case 0x58:
        case 0x59:
        case 0x5a:
        case 0x5b:
          return true;
      }

      switch (keyCode) {
        case 0x7e:
        case 0x7f:
        case 0x80:
        case 0x81:
        case 0x82:
          return true;
        default:
          return false;
      }
    }

    return true;
  }

  /**
   * Returns true in every case except the http/https branch below, which defers to the base class.
   * Gmsg URLs to the ads host are dispatched. With handleHttpNavigation set, http or https links
   * in the ad's own WebView fire the click once and load normally. Any other URL gets signals
   * appended if it is an ad URL, then opens as a VIEW overlay or is reported to the open handler.
   */
  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
    String str = "AdWebView shouldOverrideUrlLoading: ";
    String concat = String.valueOf(url);
    AdLog.verbose(concat.length() != 0 ? str.concat(concat) : new String(str));

    Uri uri = Uri.parse(url);
    if ("gmsg".equalsIgnoreCase(uri.getScheme())) {
      if ("mobileads.google.com".equalsIgnoreCase(uri.getHost())) {
        this.handleGmsg(uri);
        return true;
      }
    }

    if (this.handleHttpNavigation) {
      if (webView == this.adWebView.getWebView()) {
        String scheme = uri.getScheme();
        boolean https;
        // https ends up true for either scheme, compared case-insensitively.
        if ("http".equalsIgnoreCase(scheme)) {
          https = true;
        } else {
          https = "https".equalsIgnoreCase(scheme);
        }

        if (https) {
          // Each listener is nulled after it fires, so only the first such navigation counts as a
          // click.
          if (this.adListener != null) {
            this.adListener.onAdClicked();
            if (this.overlayController != null) {
              this.overlayController.log(url);
            }

            this.adListener = null;
          }

          if (this.interstitialListener != null) {
            this.interstitialListener.execute2();
            this.interstitialListener = null;
          }

          return super.shouldOverrideUrlLoading(webView, url);
        }
      }
    }

    // A view that will not draw only logs the URL; the URL is still reported as handled.
    if (this.adWebView.getWebView().willNotDraw()) {
      String str2 = "AdWebView unable to handle URL: ";
      String concat2 = String.valueOf(url);
      AdLog.warn(concat2.length() != 0 ? str2.concat(concat2) : new String(str2));
    } else {
      AnalyticsHub analytics = null;
      // If appending signals throws SignalsException, a warning is logged and the original uri is
      // used.
      try {
        analytics = this.adWebView.getAnalyticsHub();
        if (analytics != null) {
          if (analytics.isAdUrl(uri)) {
            Context ctx = this.adWebView.getContext();
            AdWebView webView2 = this.adWebView;
            View view = (View) webView2;
            Activity act = webView2.getActivity();
            uri = analytics.appendSignals(uri, ctx, view, act);
          }
        }
      } catch (SignalsException e) {
        String str3 = "Unable to append parameter to URL: ";
        String concat3 = String.valueOf(url);
        AdLog.warn(concat3.length() != 0 ? str3.concat(concat3) : new String(str3));
      }

      // With no open handler, or when it asks to skip tracking, the URL opens as an ACTION_VIEW
      // overlay marked internal; otherwise the navigation is only reported.
      if (this.openHandler == null || this.openHandler.shouldSkipTracking()) {
        String str4 = uri.toString();
        ParcelableOverlayData data = new ParcelableOverlayData("android.intent.action.VIEW", str4, null, null, null, null, null, null);
        this.launchIntent(data, true);
      } else {
        this.openHandler.reportNavigation(url);
      }
    }

    return true;
  }

  /**
   * Forwards to the interstitial listener if one is set; shouldOverrideUrlLoading may already have
   * cleared it.
   */
  @Override
  public final void execute2() {
    Task2 interstitialListener = this.interstitialListener;
    if (interstitialListener != null) {
      interstitialListener.execute2();
    }
  }

  /**
   * Builds the overlay parcel from the view's state. The click listener goes in unless
   * shouldOmitListener is true, and the overlay listener only when the view is not expanded. The
   * interstitial task goes in only for internal launches that keep the listener. Example: an
   * expanded view with a non-fatal state and another user agent gets no listener, no overlay
   * listener and no task.
   */
  public final void launchIntent(ParcelableOverlayData data, boolean internal) {
    Object listener;
    boolean hasOverlay = this.adWebView.isExpanded();
    boolean notInterstitial = shouldOmitListener(hasOverlay, this.adWebView);

    // The interstitial listener is only handed over for internal launches outside an overlay
    boolean passTask = false;
    if (!notInterstitial) {
      if (internal) {
        passTask = true;
      }
    }

    if (notInterstitial) {
      listener = null;
    } else {
      listener = this.adListener;
    }

    Object callback;
    if (hasOverlay) {
      callback = null;
    } else {
      callback = this.overlayListener;
    }

    Task2 task;
    if (passTask) {
      task = this.interstitialListener;
    } else {
      task = null;
    }

    AdWebView adWebView = this.adWebView;
    AppSettings adOptions = adWebView.getAppSettings();
    AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(data, (Callback2) listener, (OverlayEventListener) callback, this.exitCallback, adOptions, adWebView, task);
    this.openOverlay(overlayInfo);
  }

  /**
   * Looks up handlers by URI path, so a gmsg URL with path /click?x=1 uses "/click". Parsing runs
   * on the signal executor when the background flag is on, the path is allowed and the query is at
   * least the flag's minimum length. In that case GmsgParseCallback dispatches on the main-thread
   * dispatcher; otherwise the query is parsed and dispatched on the calling thread.
   */
  public final void handleGmsg(Uri uri) {
    String by = uri.getPath();
    List<RequestHandler2<? super AdWebView>> list = this.gmsgHandlers.get(by);

    if ((by != null) && (list != null)) {
      String query = uri.getEncodedQuery();
      Flag<Boolean> flag = AdFlags.BG_GMSG_PARSING_ENABLED;
      if (ServiceRegistry2.INSTANCE.tertiary.get(flag).booleanValue()) {
        if (this.openAllowedPaths.contains(by)) {
          if (query != null) {
            Flag<Integer> minFlag = AdFlags.BG_GMSG_MIN_QUERY_LENGTH;
            if (query.length() >= ServiceRegistry2.INSTANCE.tertiary.get(minFlag).intValue()) {
              String msg = "Parsing gmsg query params on BG thread: ";
              AdLog.verbose(by.length() != 0 ? msg.concat(by) : new String(msg));

              // Long queries are parsed off the calling thread, then dispatched from the callback
              ActivityLauncher launcher = AdServices.INSTANCE.signalUtils;
              QueryParser parser = new QueryParser(uri);
              Executor executor = launcher.executor;
              ListenableTask future = new ListenableTask<>(parser);
              executor.execute(future);
              GmsgParseCallback callback = new GmsgParseCallback(this, list, by, uri);
              TaskExecutor mainThread = TaskExecutors.mainThreadDispatcher;
              future.addListener(new ListenableCallbackRunner<>(future, callback), mainThread);

              return;
            }
          }
        }
      }

      ActivityLauncher launcher = AdServices.INSTANCE.signalUtils;
      Map<String, String> params = ActivityLauncher.parseQuery(uri);

      this.dispatchGmsg(params, list, by);
      return;
    }

    // When no handler is found, the URI is logged. If the flag is on and a CSI reporter exists,
    // the path is also reported without its first character, so "/foo" gives "foo" and a null or
    // one-character path gives "null".
    String str1 = "No GMSG handler found for GMSG: ";
    String str2 = String.valueOf(uri);
    AdLog.verbose(new StringBuilder(str1.length() + str2.length()).append(str1).append(str2).toString());

    Flag<Boolean> flag2 = AdFlags.MISSING_HANDLER_REPORTING_ENABLED;
    if (ServiceRegistry2.INSTANCE.tertiary.get(flag2).booleanValue()) {
      CsiReporter reporter = AdServices.INSTANCE.cacheStore.getCsiReporter();
      if (reporter != null) {
        String key = "null";
        if ((by != null) && (by.length() >= 2)) {
          key = by.substring(1);
        }

        MissingHandlerTask task = new MissingHandlerTask(key);
        Executor exec = TaskExecutors.defaultDispatcher;
        exec.execute(task);
      }
    }
  }
}
