package app.ads;

import android.os.Binder;
import android.os.Bundle;

import ads.debug.AdLog;
import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

/**
 * The cache service connection's callbacks: once connected the manager keeps the service; a
 * suspended connection drops it; a failed one drops the client too, so that connect() may bind
 * again. Waiters on the manager's lock are woken each time.
 */
public final class ConnectedCallback implements ServiceClient.ConnectionCallbacks,
        ServiceClient.ConnectionFailedListener {
    public final CacheManager owner;

    public ConnectedCallback(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (owner.lock) {
            try {
                if (owner.connection != null) {
                    owner.service = owner.connection.getCacheService();
                }
            } catch (RuntimeException e) {
                AdLog.errorWithThrowable("Unable to obtain a cache service instance.", e);
                CacheManager.disconnect(owner);
            }
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        synchronized (owner.lock) {
            owner.service = null;
            owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        synchronized (owner.lock) {
            owner.service = null;
            owner.connection = null;
            owner.lock.notifyAll();
            Binder.flushPendingCommands();
        }
    }
}
