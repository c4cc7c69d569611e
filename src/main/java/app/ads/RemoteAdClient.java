/*
 * Requests a native ad from a remote service over a SignalClient connection and reports failure
 * through the inherited future. Once connected, the request is sent at most once under the shared
 * lock, and the reply goes to a RemoteAdRequestCallback.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import app.parcel.ConnectionResult;
import ads.debug.AdLog;
import ads.internal.AdServices;

public final class RemoteAdClient extends BaseConnectionClient<SignalClient> {

    public RemoteAdClient(Context context) {
        Looper looper = AdServices.INSTANCE.logger.get();
        this.connection = new SignalClient(context, looper, this, this);
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            // The requested flag keeps a repeated onConnected2 call from sending the request a
            // second time.
            if (!this.requested) {
                this.requested = true;
                try {
                    this.connection.getService().requestNativeAd(this.request, new RemoteAdRequestCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    // Call failures, failed connections and unexpected throwables all end the
                    // future with LimitedSize(1); unexpected throwables are also passed to
                    // ErrorReporter first.
                    this.future.setException(new LimitedSize(1));
                } catch (Throwable th) {
                    AdsManager cacheStore = AdServices.INSTANCE.cacheStore;
                    ErrorReporter.create(cacheStore.appContext, cacheStore.config).report(th, "RemoteAdRequestClientTask.onConnected");
                    this.future.setException(new LimitedSize(1));
                }
            }
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AdLog.logDebug("Cannot connect to remote service, fallback to local instance.");
        this.future.setException(new LimitedSize(1));
    }
}
