/*
 * Forwards signal and touch calls to one of two delegates: a PcamSignals primary or a BasicSignals
 * fallback, chosen from mode and whether the pcam module files were found. The constructor reads
 * feature flags, then runs run() inline or hands it to TaskExecutors.defaultDispatcher. run()
 * builds the delegate and, in its finally block, releases readyLatch and clears appContext and
 * config. collectSignals and collectBasicSignals wait on that latch. Touch calls never wait; they
 * queue events until a delegate exists, and the queued events are replayed in arrival order before
 * the next forwarded touch or signal call.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import ads.debug.ActivityLauncher;
import ads.debug.AdLog;

import app.ads.AdUtil;
import app.ads.AppSettings;
import app.ads.ServiceRegistry2;
import app.ads.BasicSignals;
import app.ads.CacheFlags;
import app.ads.ClearcutEventLogger;
import app.ads.MobileAds;
import app.ads.ModuleCache;
import app.ads.ModuleProto;
import app.ads.PcamSignals;
import app.ads.TaskExecutors;

import Checks.Preconditions;

/**
 * A {@link SignalProvider} that blocks on a {@link CountDownLatch} until its delegates are built.
 * SignalsCollector implements Runnable so that it can decide which delegate to build, either right
 * away or on a background executor. Touch events that arrive before a delegate exists are queued
 * and replayed later.
 */
public final class SignalsCollector implements Runnable, SignalProvider {

  /**
   * Vector methods lock on the Vector itself, so adds from several threads are serialized. A
   * one-element entry holds a MotionEvent and a three-element entry holds three Integers;
   * flushPendingEvents tells them apart by length.
   */
  public final List<Object[]> pendingEvents = new Vector<>();
  /**
   * AtomicReference makes a delegate set by run() on a background thread visible to caller
   * threads.
   */
  public final AtomicReference<SignalProvider> fallbackDelegate = new AtomicReference<>();
  public final AtomicReference<SignalProvider> primaryDelegate = new AtomicReference<>();
  /**
   * Released only in run()'s finally block, so waiters wake even if building a delegate throws.
   */
  public final CountDownLatch readyLatch = new CountDownLatch(1);
  public final ClearcutEventLogger signalHelper;

  // Initial conditions
  public final AppSettings initialConfig;
  public final Context context;
  public final Executor executor;

  // Module execution supportability
  public final boolean primaryEnabled;
  /**
   * Not final, because it is set either in the constructor or in run(), depending on
   * pcamInstallEnabled.
   */
  public boolean pcamReady;
  public final boolean useAltPath;

  // Delegate mode: 1 uses the basic delegate, 2 the primary one
  public int mode;
  /**
   * When true, run() drops back to BasicSignals if the new PcamSignals is not ready immediately
   * after creation.
   */
  public final boolean forceSync;

  /**
   * Not final, because run() nulls both fields when it finishes. initFallbackDelegate and
   * ensurePcamInstalled read them, so they must run before then.
   */
  public Context appContext;
  public AppSettings config;

  public SignalsCollector(Context c, AppSettings c2) {
    this.appContext = c;
    this.context = c;
    this.initialConfig = c2;
    this.config = c2;

    this.executor = Executors.newCachedThreadPool();
    this.useAltPath = ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.clearcutEnabled).booleanValue();
    this.signalHelper = ClearcutEventLogger.create(c, executor, useAltPath);
    this.primaryEnabled = ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.primaryEnabled).booleanValue();
    this.forceSync = ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.forceSyncEnabled).booleanValue();

    if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.altModeEnabled)) {
      this.mode = 2;
    } else {
      this.mode = 1;
    }

    // Exactly one module check happens: here when pcamInstallEnabled is false, otherwise inside
    // run().
    if(!ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.pcamInstallEnabled)) {
      this.pcamReady = ensurePcamInstalled();
    }

    // With this flag off and the caller off the main thread, run() finishes before the constructor
    // returns, so the latch is already open. In every other case run() is dispatched, and callers
    // may block in awaitInit.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.mainThreadCheckEnabled)) {
      AdUtil adUtil = MobileAds.INSTANCE.adUtil;
      // Off the main thread the delegates are built synchronously.
      if (!AdUtil.isMainThread()) {
        run();
        return;
      }
    }
    TaskExecutors.defaultDispatcher.execute(this);
  }

  public static final Context appContextOf(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext == null ? context : applicationContext;
  }

  @Override
  public final String collectSignalsSimple(Context context, String str, View view) {
    return collectSignals(context, str, view, null);
  }

  @Override
  public final String collectSignals(Context context, String str, View view, Activity activity) {
    // Blocks until run() has finished; an interrupt yields the empty string.
    if (!awaitInit()) {
      return "";
    }
    SignalProvider delegate = selectDelegate();
    if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.logViewEnabled)) {
      ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
      ActivityLauncher.logView(view, 4, null);
    }
    // Null when run() ended without building the selected delegate, for example after an exception
    // other than NullPointerException.
    if (delegate == null) {
      return "";
    }
    flushPendingEvents();
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = context;
    }
    return delegate.collectSignals(applicationContext, str, view, activity);
  }

  @Override
  public final String collectViewSignals(Context context, View view, Activity activity) {
    // With viewSignalsEnabled off this branch does not wait for the latch, so it returns the empty
    // string while no delegate exists yet. Neither branch replays queued touches, and neither
    // forwards the activity.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.viewSignalsEnabled)) {
      SignalProvider baseProvider = selectDelegate();
      if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.logViewEnabled)) {
        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
        ActivityLauncher.logView(view, 2, null);
      }
      if (baseProvider == null) {
        return "";
      }
      return baseProvider.collectViewSignals(context, view, null);
    } else if (!awaitInit()) {
      return "";
    } else {
      SignalProvider delegate = selectDelegate();
      if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.logViewEnabled)) {
        ActivityLauncher signalUtils = AdServices.INSTANCE.signalUtils;
        ActivityLauncher.logView(view, 2, null);
      }
      if (delegate == null) {
        return "";
      }
      return delegate.collectViewSignals(context, view, null);
    }
  }

  @Override
  public final String collectBasicSignals(Context context) {
    if (!awaitInit()) {
      return "";
    }
    SignalProvider delegate = selectDelegate();
    if (delegate == null) {
      return "";
    }
    flushPendingEvents();
    Context applicationContext = context.getApplicationContext();
    if (applicationContext == null) {
      applicationContext = context;
    }
    return delegate.collectBasicSignals(applicationContext);
  }

  @Override
  public final void recordTouchEvent(MotionEvent motionEvent) {
    // Flushing before forwarding keeps queued events ahead of this one.
    SignalProvider delegate = selectDelegate();
    if (delegate == null) {
      pendingEvents.add(new Object[] {motionEvent});
      return;
    }
    flushPendingEvents();
    delegate.recordTouchEvent(motionEvent);
  }

  @Override
  public final void recordTouchPosition(int i, int i2, int i3) {
    SignalProvider delegate = selectDelegate();
    if (delegate == null) {
      pendingEvents.add(new Object[] {Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3)});
      return;
    }
    flushPendingEvents();
    delegate.recordTouchPosition(i, i2, i3);
  }

  public final void flushPendingEvents() {
    SignalProvider delegate = selectDelegate();
    // Holding the Vector's own lock stops concurrent adds between the replay and clear(), so no
    // event is lost. Example: [event] then [10, 20, 3] replays recordTouchEvent and then
    // recordTouchPosition(10, 20, 3). Entries of any other length are skipped, but they are still
    // cleared.
    synchronized (pendingEvents) {
    if (!pendingEvents.isEmpty() && delegate != null) {
      for (Object[] event : pendingEvents) {
        if (event.length == 1) {
          delegate.recordTouchEvent((MotionEvent) event[0]);
        } else if (event.length == 3) {
          delegate.recordTouchPosition(((Integer) event[0]).intValue(), ((Integer) event[1]).intValue(), ((Integer) event[2]).intValue());
        }
      }
      pendingEvents.clear();
    }
    }
  }

  @Override
  public final void reportView(View view) {
    // Does not wait and does not queue: the view is dropped if no delegate exists yet.
    SignalProvider delegate = selectDelegate();
    if (delegate != null) {
      delegate.reportView(view);
    }
  }

  @Override
  public final void run() {
    int attemptedPrimaryMode;
    try {
      if (ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.pcamInstallEnabled)) {
        this.pcamReady = ensurePcamInstalled();
      }
      boolean debugMode = this.config.debugMode;
      boolean consentRequired = ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.consentRequired).booleanValue();
      // Testing is on only when debugMode is set and consent is not required.
      boolean isTestingEnabled = !consentRequired && debugMode;
      // A primary-enabled build without the pcam module always uses the fallback. Example:
      // primaryEnabled true, pcamReady false, mode 2 gives 1, so BasicSignals is built and
      // AdLoadTask is queued because mode is still 2.
      if(this.primaryEnabled && !this.pcamReady) {
        attemptedPrimaryMode = 1;
      } else {
        attemptedPrimaryMode = this.mode;
      }
      if(attemptedPrimaryMode == 1) {
        initFallbackDelegate(isTestingEnabled);
        if(this.mode == 2) {
          executor.execute(new AdLoadTask(this, isTestingEnabled));
        }
      } else {
        long startTime = System.currentTimeMillis();
        try {
          PcamSignals signals = PcamSignals.create(this.config.afmaVersion, appContextOf(this.appContext), isTestingEnabled, this.useAltPath);
          this.primaryDelegate.set(signals);
          if (this.forceSync) {
            boolean isReady;
            synchronized (signals) {
              isReady = signals.ready;
            }
            // Setting mode to 1 makes selectDelegate return the fallback, while the primary stays
            // stored.
            if (!isReady) {
              this.mode = 1;
              initFallbackDelegate(isTestingEnabled);
            }
          }
        } catch (NullPointerException nullPointerException) {
          this.mode = 1;
          initFallbackDelegate(isTestingEnabled);
          signalHelper.logError(2031, System.currentTimeMillis() - startTime, nullPointerException);
        }
      }
    } finally {
      this.readyLatch.countDown();
      this.appContext = null;
      this.config = null;
    }
  }

  /**
   * Applies the same override as run(). Example: mode 2 with primaryEnabled false returns
   * primaryDelegate.
   */
  public final SignalProvider selectDelegate() {
    SignalProvider delegate;
    int currentMode = mode;
    if (this.primaryEnabled && !this.pcamReady) {
      currentMode = 1;
    }
    if (currentMode == 2) {
      delegate = this.primaryDelegate.get();
    } else {
      delegate = this.fallbackDelegate.get();
    }
    return delegate;
  }

  /**
   * Returns true only when the module info loads and both pcam.jar and pcbc exist in its
   * directory. Each failing step logs its own event code and returns false. Holding
   * ModuleCache.LOCK serializes this check with other users of that lock.
   */
  public final boolean ensurePcamInstalled() {
    AdTimingReporter timingReporter = new AdTimingReporter(this);
    int moduleVersion = Preconditions.getModuleVersion(this.appContext, this.signalHelper);
    ModuleCache moduleCache = new ModuleCache(
            this.appContext,
            moduleVersion,
            timingReporter,
            ServiceRegistry2.INSTANCE.tertiary.get(CacheFlags.useModuleCache)
            .booleanValue());
    long startTime = System.currentTimeMillis();
    synchronized (ModuleCache.LOCK) {
      ModuleProto moduleInfo = moduleCache.load(1);
      if (moduleInfo == null) {
        moduleCache.logEvent(4025, startTime);
      } else {
        File moduleDir = moduleCache.getModuleDir(moduleInfo.packageName);
        if (!new File(moduleDir, "pcam.jar").exists()) {
          moduleCache.logEvent(4026, startTime);
        } else {
          if (new File(moduleDir, "pcbc").exists()) {
            moduleCache.logEvent(5019, startTime);
            return true;
          }
          moduleCache.logEvent(4027, startTime);
        }
      }
      return false;
    }
  }

  public final void initFallbackDelegate(boolean isTestingEnabled) {
    // Passes the current mode, which the forceSync and NullPointerException paths have already set
    // to 1.
    BasicSignals signals = BasicSignals.createWithMode(config.afmaVersion, appContextOf(appContext), isTestingEnabled, mode);
    this.fallbackDelegate.set(signals);
  }

  /**
   * Returns false after logging if the wait is interrupted.
   */
  public final boolean awaitInit() {
    try {
      readyLatch.await();
      return true;
    } catch (InterruptedException interruptedException) {
      AdLog.warnWithThrowable("Interrupted during GADSignals creation.", interruptedException);
      return false;
    }
  }
}
