/*
 * Holds, in two final fields, an AppMeasurementDynamiteService and an event listener, stored
 * exactly as passed without null checks.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.EventHandler;

public final class ServiceBinding {

    public final AppMeasurementDynamiteService service;
    public final EventHandler listener;

    public ServiceBinding(AppMeasurementDynamiteService service, EventHandler listener) {
        this.service = service;
        this.listener = listener;
    }
}
