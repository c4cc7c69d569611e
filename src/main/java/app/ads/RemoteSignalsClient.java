package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.internal.AdServices;

public final class RemoteSignalsClient extends BaseConnectionClient {

    public RemoteSignalsClient(Context context) {
        connection = new SignalClient(context,
                AdServices.INSTANCE.logger.get(), this, this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        synchronized (lock) {
            if (!requested) {
                requested = true;
                try {
                    connection.getService()
                            .requestSignals(request, new SignalsResponseCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    future.setException(new LimitedSize(1));
                } catch (Throwable e) {
                    CacheStore cacheStore = AdServices.INSTANCE.cacheStore;
                    ExceptionReporter.create(cacheStore.context, cacheStore.settings)
                            .reportException(e, "RemoteSignalsClientTask.onConnected");
                    future.setException(new LimitedSize(1));
                }
            }
        }
    }
}
