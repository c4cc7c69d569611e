package app.measurement2;

import app.measurement.EventHandler;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * The event interceptor an app sets through the service: app events are handed to its listener
 * instead of being logged.
 */
public final class EventInterceptorProxy {
    public final AppMeasurementDynamiteService service;
    public final EventHandler listener;

    public EventInterceptorProxy(AppMeasurementDynamiteService service, EventHandler listener) {
        this.service = service;
        this.listener = listener;
    }
}
