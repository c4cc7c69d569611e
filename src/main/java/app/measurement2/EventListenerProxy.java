package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.RemoteListener;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final RemoteListener listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService service, RemoteListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String scope, String name, Bundle params, long timestamp) {
        // A RemoteException from the remote listener is logged as a warning and not rethrown.
        // Nothing is logged when appMeasurement is null.
        try {
            this.listener.dispatch(scope, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = this.service.appMeasurement;
            if (appMeasurement != null) {
                appMeasurement.getLogger().warn.logWithArg("Event listener threw exception", e);
            }
        }
    }
}
