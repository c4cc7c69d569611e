package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.ServiceListener;

/**
 * Pairs a service with a listener. Both references are final.
 */
public final class ServiceBinding {

    public final AppMeasurementDynamiteService service;
    public final ServiceListener listener;

    public ServiceBinding(AppMeasurementDynamiteService service, ServiceListener listener) {
        this.service = service;
        this.listener = listener;
    }
}
