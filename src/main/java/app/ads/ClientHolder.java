/*
 * Lazily creates and caches two CacheStore instances, one per getter, each under its own lock so
 * that the two can be set up independently. Each store is built once and then reused. Because of
 * this, the context and configStore passed on later calls have no effect.
 */
package app.ads;

import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

@ParametersAreNonnullByDefault
public final class ClientHolder {
  @GuardedBy("lockClient")
  public CacheStore clientCache;
  public final Object clientLock = new Object();
  @GuardedBy("lockService")
  public CacheStore serviceCache;
  public final Object serviceLock = new Object();

  public final CacheStore getClient(Context context, AppSettings configStore) {
    synchronized (this.clientLock) {
      if (this.clientCache == null) {
        // Prefers the application context so that the cached store does not keep a shorter-lived
        // context, such as an activity. Falls back to the given context when that is null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
          context = applicationContext;
        }
        this.clientCache = new CacheStore(context, configStore, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.cacheSetting));
      }
      return this.clientCache;
    }
  }

  public final CacheStore getService(Context context, AppSettings configStore) {
    synchronized (this.serviceLock) {
      if (this.serviceCache == null) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
          context = applicationContext;
        }
        // Differs from the client store only in where its setting comes from: a static setting
        // value here, and a registry flag for the client store.
        this.serviceCache = new CacheStore(context, configStore, AdFlags2.serviceCacheSetting.getValue());
      }
      return this.serviceCache;
    }
  }
}
