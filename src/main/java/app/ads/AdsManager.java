package app.ads;

import app.util.ThreadUtils;
import ads.debug.AdLog;
import ads.debug.SettingsStore;
import ads.debug.SharedPreferenceManager;
import ads.internal.AdServices;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build.VERSION_CODES;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Process-wide ads state. initialize() must run first, because getDynamiteResources() reads config
 * and appContext without a null check.
 */
@ParametersAreNonnullByDefault
public final class AdsManager {
  public final Object lock = new Object();

  public final SharedPreferenceManager listeners = new SharedPreferenceManager();
  public final AppStateTracker appStateTracker =
      new AppStateTracker(java.util.UUID.randomUUID().toString(), listeners);

  // Guarded by {@link lock}
  public AppSettings config;
  public Context appContext;
  public boolean initialized = false;
  public CsiReporter csiReporter = null;
  /** Whether the WebViews support evaluateJavascript; null until one has probed it (AdWebViewImpl). */
  public Boolean javascriptSupported;
  public Boolean csiEnabledFlag = null;

  public final AtomicInteger counter = new AtomicInteger(0);
  public final SyncState loadHelper = new SyncState();
  public final Object cacheLock = new Object();

  /** Guarded by {@link cacheLock}; null until the first load has been started. */
  public Deferred<ArrayList<String>> cachedNames;

  /**
   * Returns the app's own resources in local mode; otherwise loads the ads dynamite module and
   * returns its resources only when the flag allows it.
   */
  public final Resources getDynamiteResources() {
    // config is read without taking lock, so this relies on initialize() having completed.
    if (config.localMode) {
      return appContext.getResources();
    }
    try {
      Flag<Boolean> buttonFlag = AdFlags.RETURN_DYNAMITE_RESOURCES;
      boolean returnResources = ServiceRegistry2.INSTANCE.tertiary.get(buttonFlag);
      DynamiteModule module;
      try {
        module =
            DynamiteModule.load(
                appContext,
                DynamiteModule.PREFER_REMOTE,
                "com.google.android.gms.ads.dynamite");
      } catch (Exception e) {
        // Wrapping load failures lets the outer catch log them and return null instead of
        // propagating.
        throw new ResourceLoadException(e);
      }
      Resources resources = module.moduleContext.getResources();
      // Without the flag the module is still loaded, but nothing is returned.
      return returnResources ? resources : null;
    } catch (ResourceLoadException e) {
      AdLog.warnWithThrowable(
          "Cannot load resource from dynamite apk or local jar", e);
      return null;
    }
  }

  /**
   * Starts the background load once and returns its cached future. Returns an empty list when
   * there is no context yet or the flag turns the load off.
   */
  public final Deferred<ArrayList<String>> loadAssetNames() {
    // These early returns happen before cacheLock and are never cached, so a later call that has a
    // context can still start the load.
    if (appContext == null
        || ServiceRegistry2.INSTANCE.tertiary.get(
            AdFlags.SKIP_NAME_LIST_LOAD)) {
      return ThreadUtils.immediateFuture(new ArrayList<>());
    }

    synchronized (cacheLock) {
      // Only the first caller to reach this point submits the task; every later caller shares its
      // future.
      if (cachedNames != null) {
        return cachedNames;
      }

      cachedNames =
          TaskExecutors.defaultDispatcher.submit(new LoadAssetNamesTask(this));
      return cachedNames;
    }
  }

  /** Initializes once with the application context and the given settings. */
  @TargetApi(VERSION_CODES.M)
  public final void initialize(Context context, AppSettings config) {
    // The lock and the initialized flag make repeat calls skip this block, so the first context
    // and settings are the ones kept.
    synchronized (lock) {
      if (!initialized) {
        // The application context is kept instead of the given one, so the manager never holds on
        // to an Activity.
        this.appContext = context.getApplicationContext();
        this.config = config;

        AdServices.INSTANCE.scheduler.register(appStateTracker);
        AdServices.INSTANCE.scheduler.start(appContext);

        listeners.initialize(appContext);
        ErrorReporter.create(appContext, this.config);

        EventBus eventBus = AdServices.INSTANCE.eventBus;
        if (!AdFlags2.csiEnabled.getValue()) {
          AdLog.verbose(
              "CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
          csiReporter = null;
        } else {
          csiReporter = new CsiReporter();
        }

        if (csiReporter != null) {
          CsiRegistration reg = new CsiRegistration(this);
          ThreadUtils.register(reg.build(), "AppState.registerCsiReporter");
        }

        initialized = true;
        // This must follow setting appContext; otherwise loadAssetNames() would return an uncached
        // empty list.
        loadAssetNames();
      }
    }

    // This runs outside the lock on every call, including repeats, and uses the config argument,
    // not the stored field.
    AdServices.INSTANCE.signalUtils.initialize(
        context, config.afmaVersion);
  }

  /** Reports the throwable, sampled by the configured ratio. */
  public final void logException(Throwable t, String method) {
    // A new reporter is built on each call; appContext and config are still null before
    // initialize().
    ErrorReporter.create(appContext, config)
            .logErrorWithRate(
                    t, method, AdFlags2.csiReportingRatio.getValue().floatValue());
  }

  /** Reports all exceptions. */
  public final void logError(Throwable t, String method) {
    ErrorReporter.create(appContext, config).report(t, method);
  }

  public final SettingsStore getStore() {
    synchronized (lock) {
      return listeners;
    }
  }

  public final CsiReporter getCsiReporter() {
    synchronized (lock) {
      return csiReporter;
    }
  }

}
