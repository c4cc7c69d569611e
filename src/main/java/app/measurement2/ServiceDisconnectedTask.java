/*
 * Carries a connection listener and a component name. When run, it passes the listener's client
 * and that component to the static MeasurementServiceClient.onServiceDisconnected.
 */
package app.measurement2;

import android.content.ComponentName;

/**
 * Task run once the service is disconnected.
 */
public final class ServiceDisconnectedTask implements Runnable {
    public final ServiceConnectionListener listener;
    public final ComponentName componentName;

    public ServiceDisconnectedTask(ServiceConnectionListener serviceConnectionListener, ComponentName componentName) {
        this.listener = serviceConnectionListener;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        MeasurementServiceClient.onServiceDisconnected(listener.client, componentName);
    }
}
