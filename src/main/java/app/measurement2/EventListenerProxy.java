/*
 * Adapts an EventHandler to the EventListener interface by forwarding each event with the same
 * arguments. A RemoteException from the handler is logged as a warning through the service's
 * AppMeasurement when that is non-null, and is otherwise dropped. It never reaches the caller.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.EventHandler;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerProxy implements EventListener {
    public final EventHandler listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerProxy(AppMeasurementDynamiteService service, EventHandler listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void onEvent(String scope, String name, Bundle params, long timestamp) {
        try {
            this.listener.logEvent(scope, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurement appMeasurement = this.service.appMeasurement;
            if (appMeasurement != null) {
                appMeasurement.getLogger().warn.logWithArg("Event listener threw exception", e);
            }
        }
    }
}
