package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.parcel.ConnectionResult;
import ads.debug.AdLog;
import ads.internal.AdServices;

public final class RemoteAdClient extends ClientBase {

    public RemoteAdClient(Context context) {
        Looper looper = AdServices.INSTANCE.logger.get();
        this.connector = new ClientConnector(context, looper, this, this);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.lock) {
            if (!this.requested) {
                this.requested = true;
                try {
                    this.connector.getService().request(this.requestParams, new RemoteAdRequestCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    this.result.set(new LimitedSize(1));
                } catch (Throwable th) {
                    CacheStore cacheStore = AdServices.INSTANCE.cacheStore;
                    ErrorReporter.create(cacheStore.reporterContext, cacheStore.reporterInfo).reportThrowable(th, "RemoteAdRequestClientTask.onConnected");
                    this.result.set(new LimitedSize(1));
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AdLog.logDebug("Cannot connect to remote service, fallback to local instance.");
        this.result.set(new LimitedSize(1));
    }
}
