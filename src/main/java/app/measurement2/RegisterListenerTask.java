/*
 * Runnable that sets the given binding as the event interceptor on the activity callbacks of the
 * service's measurement object. Unlike the bundle and event tasks, it runs no initialization or
 * readiness checks first.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class RegisterListenerTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final ServiceBinding listener;

    public RegisterListenerTask(AppMeasurementDynamiteService service, ServiceBinding listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ServiceBinding listener = this.listener;

        service.appMeasurement.getActivityCallbacks().setEventInterceptor(listener);
    }
}
