/*
 * Keeps one lock-guarded binding to a remote cache service and answers cache queries through it.
 * init stores the application context once and, depending on two config flags, either binds at
 * once through connect or registers a ConfigListener for later. connect builds and starts a
 * CacheServiceClient, and disconnect clears both connection and service so that connect can bind
 * again. None of these methods assign service, so lookup and getSize fall back to an empty stream
 * or -2 while it is null. Every read or write of the shared fields happens under lock.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.internal.AdServices;

import javax.annotation.concurrent.GuardedBy;
import ads.debug.AdLog;

public final class CacheManager {

    public final Runnable       disconnectTask;
    public final Object         lock;
    @GuardedBy(value = "lock")
    public       CacheService   service;
    @GuardedBy(value = "lock")
    public       Context        appContext;
    @GuardedBy(value = "lock")
    public       CacheServiceClient connection;

    public CacheManager() {
        disconnectTask = new CacheDisconnectTask(this);
        lock           = new Object();
    }

    /**
     * Stores the application context once and, depending on config flags,
     * binds to the cache service right away or schedules the binding.
     */
    public final void init(Context context) {
        // A null context is ignored without marking the manager initialised, so a later call with
        // a real context still succeeds.
        if (context == null) {
            return;
        }
        synchronized (lock) {
            // Only the first successful init takes effect; later calls are ignored even if they
            // pass a different context.
            if (appContext != null) {
                return;
            }
            appContext = context.getApplicationContext();
            // CACHE_BIND_ON_INIT takes priority; if neither flag is set, no binding is started.
            if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_BIND_ON_INIT).booleanValue()) {
                connect();
            } else if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.CACHE_BIND_DEFERRED).booleanValue()) {
                AdServices.INSTANCE.scheduler.register(new ConfigListener(this));
            }
        }
    }

    public final void connect() {
        synchronized (lock) {
            // A non-null connection stops a second client from being created; disconnect resets it
            // to null so a reconnect is possible.
            if (appContext == null || connection != null) {
                return;
            }
            ConnectedCallback    connectedCallback    = new ConnectedCallback(this);
            // The same callback object handles both the connected and disconnected events.
            ConnectedCallback    disconnectedCallback = connectedCallback;
            synchronized (this) {
                connection = new CacheServiceClient(
                        appContext,
                        AdServices.INSTANCE.logger.get(),
                        connectedCallback,
                        disconnectedCallback);
            }
            // The client is started while lock is still held, so lookup and getSize cannot run
            // during setup.
            connection.connect();
        }
    }

    /**
     * Disconnect the cache service and release underlying resources.
     */
    public static void disconnect(CacheManager instance) {
        synchronized (instance.lock) {
            if (instance.connection == null) {
                return;
            }
            // disconnect2 runs only when the client reports that it needs an account or sign-in;
            // otherwise the client reference is simply dropped.
            if (instance.connection.requiresAccount()
                    || instance.connection.requiresSignIn()) {
                instance.connection.disconnect2();
            }
            instance.connection = null;
            instance.service    = null;
            // Flushing pushes this thread's pending binder commands to the driver, so released
            // references are not held back.
            Binder.flushPendingCommands();
        }
    }

    /** Lookup a block of cached data. */
    public final ParcelableStream lookup(CacheSpan span) {
        synchronized (lock) {
            if (service == null) {
                return new ParcelableStream();
            }
            try {
                // isCacheEnabled picks which remote lookup the span goes through.
                if (connection.isCacheEnabled()) {
                    return service.lookupCacheEnabled(span);
                }
                return service.lookupLegacy(span);
            } catch (RemoteException e) {
                AdLog.errorWithThrowable("Unable to call into cache service.", e);
                return new ParcelableStream();
            }
        }
    }

    /**
     * Get the size (in bytes) for a block of data.
     * Returns -2 if the cache service is unavailable or the call fails.
     */
    public final long getSize(CacheSpan span) {
        synchronized (lock) {
            if (service == null) {
                return -2L;
            }
            // A client with the cache disabled gets -2, the same result as having no service.
            if (!connection.isCacheEnabled()) {
                return -2L;
            }
            try {
                BinderProxyBase proxy = service;
                Parcel data = proxy.obtainParcel();
                ParcelUtils.writeParcelable(data, span);
                // Transaction 3 replies with the size as a long.
                Parcel reply = proxy.transact(3, data);
                long size = reply.readLong();
                reply.recycle();
                return size;
            } catch (RuntimeException e) {
                // Runtime exceptions propagate to the caller instead of turning into -2.
                throw e;
            } catch (Exception e) {
                // BinderProxyBase.transact rethrows the binder's RemoteException undeclared.
                AdLog.errorWithThrowable("Unable to call into cache service.", e);
                return -2L;
            }
        }
    }
}
