/*
 * Connects ad events and ids to a measurement service through one of two paths, chosen per call by
 * isDynamiteAvailable: a ServiceApi held in analytics, or reflection on the AppMeasurement class
 * loaded from the app's class loader. Most entry points first pass isEnabled, which reads feature
 * flags and caches a one-time Play Services check. The reflected singleton and Methods are cached
 * in atomics and a concurrent map. Reflection errors go through handleError, which can switch the
 * bridge off for good by setting initialized. ServiceApi calls are serialized on the analytics
 * reference, and events that arrive while it is null are queued in pendingTasks.
 */
package app.ads;

import app.measurement2.ServiceApi;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;
import ads.debug.AdLog;


@ParametersAreNonnullByDefault
public final class AnalyticsBridge {

  /**
   * Filled lazily by getExecutor; the first pool stored is the one every caller gets.
   */
  public final AtomicReference<ExecutorService> executorRef = new AtomicReference<ExecutorService>(null);

  /**
   * Monitor for gmpAppId inside getGmpAppId.
   */
  public final Object lock = new Object();

  @GuardedBy("gmpAppIdLock")
  public String gmpAppId = null;

  @GuardedBy("gmpAppIdLock")
  public String appIdCache = null;

  /**
   * True once handleError has switched the integration off; isEnabled then returns false and
   * handleError logs nothing more.
   */
  public final AtomicBoolean initialized = new AtomicBoolean(false);
  /**
   * Holds -1 until isEnabled first checks Play Services, then 0 when Play Services is out of date
   * or 1 when integration may go ahead.
   */
  public final AtomicInteger availability = new AtomicInteger(-1);

  /**
   * AppMeasurement singleton obtained through ensureInstance.
   */
  public final AtomicReference<Object> measurementInstance = new AtomicReference<Object>(null);
  public final AtomicReference<Object> fallbackInstance = new AtomicReference<Object>(null);

  /**
   * Reflected AppMeasurement methods keyed by name, filled by getMethod, invokeAdUnitMethod and
   * logEvent.
   */
  public final ConcurrentMap<String, Method> methodCache = new ConcurrentHashMap<String, Method>(9);

  /**
   * While null, callWithFallback returns its fallback and runOrQueue queues work instead of
   * running it.
   */
  public final AtomicReference<ServiceApi> analytics = new AtomicReference<ServiceApi>(null);

  /**
   * Holds at most 20 waiting event tasks; see runOrQueue.
   */
  @GuardedBy("proxyReference")
  public final BlockingQueue<FutureTask<?>> pendingTasks = new ArrayBlockingQueue<FutureTask<?>>(20);

  public final Object proxyReference = new Object();

  // The dynamite path is used only when the Firebase Analytics SDK is not bundled.
  public static final boolean isDynamiteAvailable(Context context) {
    // True only if the dynamite flag is on, the remote ads dynamite module version reaches
    // minDynamiteVersion, and then either the class check is off or FirebaseAnalytics cannot be
    // loaded.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.dynamiteEnabled).booleanValue()) {
      return false;
    }

    int version = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.ads.dynamite");

    if (version < ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.minDynamiteVersion).intValue()) {
      return false;
    }

    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.firebaseClassCheck).booleanValue()) {
      return true;
    }

    try {
      context.getClassLoader().loadClass("com.google.firebase.analytics.FirebaseAnalytics");
    }
    catch (ClassNotFoundException e) {
      return true;
    }

    return false;
  }

  public final boolean isEnabled(Context c) {
    // A disabled flag or a set initialized both give false before anything else; firebaseOverride
    // then forces true without the Play Services check.
    if (!ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.firebaseEnabled).booleanValue()) {
      return false;
    }

    if (initialized.get()) {
      return false;
    }

    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.firebaseOverride).booleanValue()) {
      return true;
    }

    // Computed once. Concurrent first callers may both compute it, but they store the same result.
    // Only the case where the 12451000 check fails and isPlayServicesOk passes yields 0; every
    // other outcome yields 1.
    if (availability.get() == -1) {
      AdUtil adUtil = MobileAds.INSTANCE.adUtil;
      if (!AdUtil.isGooglePlayAvailable(c, 12451000)) {
        adUtil = MobileAds.INSTANCE.adUtil;
        if (AdUtil.isPlayServicesOk(c)) {
          AdLog.warn(
              "Google Play Service is out of date, the Google Mobile Ads SDK will not "
                  + "integrate with Firebase. Admob/Firebase integration requires updated Google "
                  + "Play Service.");
          availability.set(0);
        }
        else {
          availability.set(1);
        }
      }
      else {
        availability.set(1);
      }
    }

    return availability.get() == 1;
  }

  /**
   * Returns the id, null when disabled or on any other failure, or the text TIME_OUT when the
   * lookup takes longer than timeoutMillis.
   */
  public final String getAppInstanceId(Context c) {
    long timeout;

    if (!isEnabled(c)) {
      return null;
    }

    timeout = ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.timeoutMillis).longValue();

    // A negative timeout runs the lookup on the calling thread.
    if (isDynamiteAvailable(c)) {
      try {
        if (timeout < 0L) {
          // Synchronous path: calls ServiceApi directly on this thread.
          return callWithFallback("getAppInstanceId", null, ServiceApi::getAppInstanceId);
        }
        // Only the wait is bounded; after a timeout the task keeps running on the pool.
        return (String) getExecutor().submit(new AppInstanceIdCallable(this)).get(timeout, TimeUnit.MILLISECONDS);
      }
      catch (TimeoutException e) {
        return "TIME_OUT";
      }
      catch (Exception e) {
        return null;
      }
    }

    if (timeout < 0L) {
      return (String) invokeNoArgMethod("getAppInstanceId", c);
    }

    // Reflection path, with the same timeout rule as the dynamite path.
    Future<?> future = getExecutor().submit(new MeasurementAppInstanceIdCallable(this, c));
    try {
      return (String) future.get(timeout, TimeUnit.MILLISECONDS);
    }
    catch (TimeoutException e) {
      return "TIME_OUT";
    }
    catch (Exception e) {
      return null;
    }
  }

  public final ExecutorService getExecutor() {
    if (executorRef.get() == null) {
      // Core and maximum sizes both come from threadPoolSize, with a one-minute keep-alive and an
      // unbounded queue, so extra tasks wait in the queue rather than adding threads.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.threadPoolSize).intValue(),
          ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.threadPoolSize).intValue(),
          1L, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>(), new AdWorkerThreadFactory(this));
      // If two threads race here, compareAndSet keeps the first pool and both callers return it.
      executorRef.compareAndSet(null, executor);
    }
    return executorRef.get();
  }

  public final void logAdImpression(Context c, String extras) {
    // The extras string becomes the event id, which logEvent parses to a long.
    logEvent(c, "_ai", extras, null);
  }

  public final String generateEventId(Context c) {
    if (!isEnabled(c)) {
      return null;
    }
    if (isDynamiteAvailable(c)) {
      // Returns ServiceApi.getCurrentTime as decimal text, or null when analytics is unset or the
      // call fails.
      Long value = callWithFallback("getAdEventId", null, ServiceApi::getCurrentTime);
      return value != null ? Long.toString(value.longValue()) : null;
    } else {
      Object obj = invokeNoArgMethod("generateEventId", c);
      return obj != null ? obj.toString() : null;
    }
  }

  public final void logRewardEvent(Context c, String sessionId, String placementId, String type, int value) {
    if (!isEnabled(c)) {
      return;
    }

    // Reward data rides as extra params on an _ar event and is merged after the standard _aeid.
    Bundle extras = new Bundle();
    extras.putString("_ai", placementId);
    extras.putString("reward_type", type);
    extras.putInt("reward_value", value);
    logEvent(c, "_ar", sessionId, extras);
    int lengthSessionType = String.valueOf(type).length();
    AdLog.verbose(new StringBuilder(lengthSessionType + 75).append("Log a Firebase reward video event, reward type: ").append(type).append(", reward value: ").append(value).toString());
  }

  /**
   * Calls a one-String AppMeasurement method named by initGMA with extras, without checking
   * isEnabled. Errors after the instance is found pass false to handleError, so they log but do
   * not disable the bridge.
   */
  public final void invokeAdUnitMethod(Context c, String extras, String initGMA) {
    Method method;
    if (!ensureInstance(
        c, "com.google.android.gms.measurement.AppMeasurement", measurementInstance, true)) {
      return;
    }
    method = methodCache.get(initGMA);
    if (method == null) {
      try {
        Class measurementClass = c.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
        method = measurementClass.getDeclaredMethod(initGMA, String.class);
        methodCache.put(initGMA, method);
      } catch (Exception e) {
        // A failed lookup leaves method null, so the invoke below throws and the error is reported
        // a second time.
        method = null;
        handleError(initGMA, false);
      }
    }

    try {
      method.invoke(measurementInstance.get(), extras);
      int extrasLength = String.valueOf(extras).length();
      AdLog.verbose(new StringBuilder(initGMA.length() + 37 + extrasLength).append("Invoke Firebase method ").append(initGMA).append(", Ad Unit Id: ").append(extras).toString());
    } catch (Exception e) {
      handleError(initGMA, false);
    }
  }

  public final <T> T callWithFallback(String method, T fallback, AnalyticsCall<T> gmpAppId) {
    // The whole call runs while holding the analytics monitor, so ServiceApi calls never overlap;
    // any exception is logged and the fallback returned.
    synchronized (analytics) {
      if (analytics.get() == null) {
        return fallback;
      }

      try {
        return gmpAppId.apply(analytics.get());
      } catch (Exception e) {
        handleError(method, false);
        return fallback;
      }
    }
  }

  public final void handleError(String methodName, boolean enabled) {
    // Logs only while the bridge is still on; enabled=true also switches it off, so later
    // isEnabled calls return false.
    if (!initialized.get()) {
      AdLog.warn(new StringBuilder(methodName.length() + 30).append("Invoke Firebase method ").append(methodName).append(" error.").toString());
      if (enabled) {
        AdLog.warn("The Google Mobile Ads SDK will not integrate with Firebase. Admob/Firebase integration requires the latest Firebase SDK jar, but Firebase SDK is either missing or out of date");
        initialized.set(true);
      }
    }
  }

  public final String getGmpAppId(Context c) {
    if (!isEnabled(c)) {
      return null;
    }

    synchronized (lock) {
      // An id once found is cached for good; a null result is not cached, so the next call looks
      // it up again.
      if (gmpAppId != null) {
        return gmpAppId;
      }
      if (isDynamiteAvailable(c)) {
        // The current value, null here, is passed as the fallback, so a failed call leaves the
        // cache empty.
        gmpAppId = callWithFallback("getGmpAppId", gmpAppId, ServiceApi::getGmpAppId);
      }
      else {
        gmpAppId = (String) invokeNoArgMethod("getGmpAppId", c);
      }
      return gmpAppId;
    }
  }

  /**
   * The measurement's current screen name (SafeInfoCallable), looked up as getGmpAppId looks up
   * the app id; null when disabled or on any error.
   */
  public final String getScreenName(Context c) {
    if (!isEnabled(c)) {
      return null;
    }
    if (isDynamiteAvailable(c)) {
      return callWithFallback("getCurrentScreenName", null, ServiceApi::getCurrentScreenName);
    }
    return (String) invokeNoArgMethod("getCurrentScreenName", c);
  }

  public final void logEvent(Context c, String name, String sessionId, Bundle extras) {
    if (!isEnabled(c)) {
      return;
    }

    // Example: sessionId "42" with name "_ac" gives _aeid=42L and _r=1 before the caller's extras
    // are merged.
    Bundle eventExtras = new Bundle();

    // A null or non-numeric id is logged, and the event is still sent, just without _aeid.
    try {
      eventExtras.putLong("_aeid", Long.parseLong(sessionId));
    } catch (NullPointerException | NumberFormatException e) {
      String sessionIdLength = String.valueOf(sessionId);
      AdLog.errorWithThrowable(sessionIdLength.length() != 0 ? "Invalid event ID: ".concat(sessionIdLength) : new String("Invalid event ID: "), e);
    }

    if ("_ac".equals(name)) {
      eventExtras.putInt("_r", 1);
    }

    // putAll runs last, so caller extras replace _aeid or _r if they use those keys.
    if (extras != null) {
      eventExtras.putAll(extras);
    }

    if (isDynamiteAvailable(c)) {
      // The event goes through ServiceApi, either run now or queued, and the reflection path below
      // is skipped.
      runOrQueue("logEventInternal", new AnalyticsEvent(name, eventExtras));
      return;
    }

    if (!ensureInstance(
        c,
        "com.google.android.gms.measurement.AppMeasurement",
        measurementInstance,
        true)) {
      return;
    }
    Method method = methodCache.get("logEventInternal");
    if (method == null) {
      try {
        Class<?> measurementClass =
            c
                .getClassLoader()
                .loadClass("com.google.android.gms.measurement.AppMeasurement");
        method =
            measurementClass.getDeclaredMethod(
                "logEventInternal", String.class, String.class, Bundle.class);
        methodCache.put("logEventInternal", method);
      } catch (Exception e) {
        method = null;
        // On this path failures pass true, so they switch the bridge off.
        handleError("logEventInternal", true);
      }
    }

    try {
      // The first argument is the origin string am.
      method.invoke(measurementInstance.get(), "am", name, eventExtras);
    } catch (Exception e) {
      handleError("logEventInternal", true);
    }
  }

  public final void runOrQueue(String method, WebViewAction eventTask) {
    // Runs the event at once on the calling thread when analytics is set, and otherwise queues it.
    // Both happen under the analytics monitor, so the check and the action are atomic with respect
    // to other ServiceApi calls. Once 20 tasks are waiting, ArrayBlockingQueue.offer returns false
    // and the task is dropped.
    synchronized (analytics) {
      Runnable task = new QueuedRunner(this, eventTask, method);
      FutureTask<?> futureTask = new FutureTask<Void>(task, null);
      if (analytics.get() != null) {
        futureTask.run();
      } else {
        pendingTasks.offer(futureTask);
      }
    }
  }

  public final Object invokeNoArgMethod(String methodName, Context c) {
    if (!ensureInstance(
        c, "com.google.android.gms.measurement.AppMeasurement", measurementInstance, true)) {
      return null;
    }

    // A method that is not found comes back null, so invoke throws and the catch switches the
    // bridge off.
    Method method = getMethod(c, methodName);

    try {
      return method.invoke(measurementInstance.get());
    } catch (Exception e) {
      handleError(methodName, true);
      return null;
    }
  }

  public final void logAppEvent(Context c, String name) {
    logEvent(c, "_ac", name, null);
  }

  public final Method getMethod(Context c, String str) {
    // Looks up a declared no-arg method by name and caches hits; after reporting a failure with
    // enabled=false it returns null.
    Method m = methodCache.get(str);
    if (m != null) {
      return m;
    }

    try {
      Class<?> measurementClass =
          c.getClassLoader().loadClass("com.google.android.gms.measurement.AppMeasurement");
      m = measurementClass.getDeclaredMethod(str);
      methodCache.put(str, m);
      return m;
    } catch (Exception e) {
      handleError(str, false);
      return null;
    }
  }

  public final boolean ensureInstance(
      Context c, String className, AtomicReference<Object> ref, boolean useGetInstance) {
    // Fetches the singleton once through the class's static getInstance(Context); compareAndSet
    // keeps the first instance if threads race. Every caller here passes true, so a missing class
    // switches the bridge off.
    if (ref.get() == null) {
      try {
        Class<?> clazz = c.getClassLoader().loadClass(className);
        Method getInstanceM = clazz.getDeclaredMethod("getInstance", Context.class);
        ref.compareAndSet(null, getInstanceM.invoke(null, c));
      } catch (Exception e) {
        handleError("getInstance", useGetInstance);
        return false;
      }
    }

    return true;
  }
}
