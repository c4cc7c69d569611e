/*
 * Resolves a flag value from an explicit argument, a supplier or a default. Off the main thread, a
 * resolve first refreshes refreshedValue for every flag in ConfigKeys.registry and then calls its
 * own supplier. On the main thread it only reads the last refreshed value.
 */
package app.measurement2;

import config.ContextHolder;
import java.util.List;

public final class LazyFlag {
  public static final Object REFRESH_LOCK = new Object();
  public final Object valueLock = new Object();
  public volatile Object cachedValue = null;
  public volatile Object refreshedValue = null;
  public final String key;
  public final Object defaultValue;
  public final Object fallback;
  public final Supplier supplier;

  public final Object resolve(Object obj) {
    synchronized (valueLock) {
    }
    if (obj != null) {
      return obj;
    }
    if (ContextHolder.appContext == null) {
      return defaultValue;
    }
    synchronized (REFRESH_LOCK) {
      // The main thread never calls suppliers. If no worker has refreshed this flag yet, so
      // refreshedValue is null, the default is returned.
      if (ThreadUtils.isMainThread()) {
        return refreshedValue == null ? defaultValue : refreshedValue;
      }
    }
    // Refresh the cached value of every registered flag before reading this one.
    try {
      for (LazyFlag flag : (List<LazyFlag>) ConfigKeys.registry) {
        if (ThreadUtils.isMainThread()) {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
        Object refreshed = null;
        try {
          Supplier flagSupplier = flag.supplier;
          if (flagSupplier != null) {
            refreshed = flagSupplier.get();
          }
        } catch (IllegalStateException ignored) {
        }
        // A supplier that is absent or throws IllegalStateException leaves null here, which
        // main-thread reads turn into the default.
        synchronized (REFRESH_LOCK) {
          flag.refreshedValue = refreshed;
        }
      }
    } catch (SecurityException ignored) {
    }
    // A SecurityException ends the refresh loop early, but this flag's own supplier is still
    // tried.
    if (supplier == null) {
      return defaultValue;
    }
    try {
      return supplier.get();
    } catch (SecurityException ignored) {
      return defaultValue;
    } catch (IllegalStateException e) {
      return defaultValue;
    }
  }

  public LazyFlag(String l1Key, Object defaultObject, Object remoteObject, Supplier remoteSupplier) {
    key = l1Key;
    defaultValue = defaultObject;
    fallback = remoteObject;
    supplier = remoteSupplier;
  }
}
