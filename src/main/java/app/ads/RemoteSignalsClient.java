package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import ads.internal.AdServices;

public final class RemoteSignalsClient extends BaseConnectionClient {

    public RemoteSignalsClient(Context context) {
        connectionClient = new SignalClient(context,
                AdServices.INSTANCE.logger.get(), this, this);
    }

    @Override
    public void onConnected(Bundle bundle) {
        synchronized (lock) {
            if (!requested) {
                requested = true;
                try {
                    connectionClient.getService()
                            .requestSignals(request, new SignalsResponseCallback(this));
                } catch (RemoteException | IllegalArgumentException e) {
                    callback.setException(new LimitedSize(1));
                } catch (Throwable e) {
                    CacheStore cacheStore = AdServices.INSTANCE.cacheStore;
                    ExceptionReporter.create(cacheStore.context, cacheStore.settings)
                            .reportException(e, "RemoteSignalsClientTask.onConnected");
                    callback.setException(new LimitedSize(1));
                }
            }
        }
    }
}
