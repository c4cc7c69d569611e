/*
 * Holds a single shared set of ad-service collaborators. The constructor creates each one and
 * stores it in a public final field, and the static INSTANCE is the copy other code reads, as
 * SignalsCollector does through AdServices.INSTANCE.signalUtils. The one branch during
 * construction picks the ApiLevelHelper implementation from the running SDK level. threadPool
 * reuses DefaultListener.INSTANCE instead of creating a new object, and dispatcher is a
 * WebViewJsAdapter built over two adapters.
 */
package ads.internal;

import android.os.Build;

import ads.debug.ActivityLauncher;
import ads.debug.ApiLevel21Helper;
import ads.debug.ApiLevel24Helper;
import ads.debug.ApiLevel28Helper;
import ads.debug.ApiLevelHelper;
import ads.debug.AdLogger;
import ads.debug.BitmapCache;
import ads.debug.FileLocator;
import ads.debug.MobileDataStateProvider;
import ads.debug.PermissionChecker;
import ads.debug.ScreenStateMonitor;

import app.overlay.AdLoader;
import app.overlay.AddisCollector;
import app.overlay.OverlayLauncher;
import app.overlay.OverlayPlaceholder;
import app.overlay.ReservedMarker;

import app.ads.AdWebViewBridge;
import app.ads.AdWebViewFactory;
import app.ads.AdsManager;
import app.ads.AnalyticsBridge;
import app.ads.CacheManager;
import app.ads.CacheWriter;
import app.ads.ClientHolder;
import app.ads.EventBus;
import app.ads.NonnullDefaults;
import app.ads.PrimaryAdapter;
import app.ads.ResultCache;
import app.ads.Scheduler;
import app.ads.SignalStore;
import app.ads.Telemetry;
import app.ads.TimerFactory;
import app.ads.WebViewJsAdapter;

import Checks.DefaultListener;
import Checks.Listener;

public final class AdServices {

  public final AddisCollector addisPool;
  public final AdLoader adLoader;
  public final ActivityLauncher signalUtils;
  public final AdWebViewFactory clock;
  public final ApiLevelHelper settings;
  public final Scheduler scheduler;
  public final AdsManager cacheStore;
  public final FileLocator fileLocator;
  public final CacheManager configLoader;
  public final Listener threadPool;
  public final NetworkClient networkClient;
  public final EventBus eventBus;
  public final PermissionChecker permissionChecker;
  public final ResultCache resultCache;
  public final NonnullDefaults jsonParser;
  public final ClientHolder deviceInfo;
  public final AdLogger logger;
  public final ReservedMarker errorReporter;
  public final OverlayPlaceholder httpClient;
  public final Telemetry telemetry;
  public final BitmapCache clockSync;
  public final AdWebViewBridge dispatcher;
  public final CacheWriter fileSystem;
  public final AnalyticsBridge appState;
  public final ScreenStateMonitor sessionTracker;
  public final SignalStore signalStore;
  public final TimerFactory timerFactory;
  /** The ad overlay launcher (OverlayLaunchTask reads it by this name). */
  public final OverlayLauncher signalCallable;

  /**
   * Created during class initialization, so the whole object graph is built the first time
   * AdServices is touched. The public constructor can still make more instances, each with its own
   * objects except the shared threadPool.
   */
  public static final AdServices INSTANCE = new AdServices();

  /**
   * Every field is final, so each must be assigned exactly once here; a new field needs its
   * construction added to this constructor or the class will not compile.
   */
  public AdServices() {
    addisPool = new AddisCollector();
    adLoader = new AdLoader();
    signalUtils = new ActivityLauncher();
    clock = new AdWebViewFactory();
    int apiLevel = Build.VERSION.SDK_INT;
    // Thresholds are tested from the highest down and the first match wins: SDK 30 gives
    // ApiLevel28Helper, 26 or 27 gives MobileDataStateProvider, 24 or 25 gives ApiLevel24Helper,
    // and anything below 24 gives ApiLevel21Helper.
    settings = apiLevel >= 28 ? new ApiLevel28Helper() : (apiLevel >= 26 ? new MobileDataStateProvider() : (apiLevel >= 24 ? new ApiLevel24Helper() : new ApiLevel21Helper()));
    scheduler = new Scheduler();
    cacheStore = new AdsManager();
    fileLocator = new FileLocator();
    configLoader = new CacheManager();
    // A shared singleton rather than a new object, so all AdServices instances see the same
    // listener.
    threadPool = DefaultListener.INSTANCE;
    networkClient = new NetworkClient();
    eventBus = new EventBus();
    permissionChecker = new PermissionChecker();
    resultCache = new ResultCache();
    jsonParser = new NonnullDefaults();
    deviceInfo = new ClientHolder();
    logger = new AdLogger();
    errorReporter = new ReservedMarker();
    httpClient = new OverlayPlaceholder();
    telemetry = new Telemetry();
    clockSync = new BitmapCache();
    // WebViewJsAdapter receives PrimaryAdapter first and FallbackJsBridge second.
    dispatcher = new WebViewJsAdapter(new PrimaryAdapter(), new FallbackJsBridge());
    fileSystem = new CacheWriter();
    appState = new AnalyticsBridge();
    sessionTracker = new ScreenStateMonitor();
    signalStore = new SignalStore();
    timerFactory = new TimerFactory();
    signalCallable = new OverlayLauncher();
  }
}
