/*
 * Connection client that sends the stored request once the signal service connects. If sending
 * fails, it completes the shared future with an error.
 */
package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.internal.AdServices;

public final class RemoteSignalsClient extends BaseConnectionClient<SignalClient> {

    public RemoteSignalsClient(Context context) {
        connection = new SignalClient(context,
                AdServices.INSTANCE.logger.get(), this, this);
    }

    @Override
    public void onConnected2(Bundle bundle) {
        synchronized (lock) {
            // The requested flag is checked under the lock, so repeated connection callbacks send
            // at most one request.
            if (!requested) {
                requested = true;
                try {
                    connection.getService()
                            .requestBannerAd(request, new RemoteAdRequestCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    future.setException(new LimitedSize(1));
                } catch (Throwable e) {
                    AdsManager cacheStore = AdServices.INSTANCE.cacheStore;
                    ErrorReporter.create(cacheStore.appContext, cacheStore.config)
                            .report(e, "RemoteSignalsClientTask.onConnected");
                    future.setException(new LimitedSize(1));
                }
            }
        }
    }
}
