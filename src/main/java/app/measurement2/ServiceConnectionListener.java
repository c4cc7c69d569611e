/*
 * Receives binding and connection events on the main thread and hands each resulting change to the
 * measurement worker as a task. A bind is accepted only when the binder reports the expected
 * interface descriptor; otherwise the binding is dropped and connecting is cleared. On the remote
 * client path, onConnected2 takes the service from the held remote client. The connect and failure
 * handlers take this object's lock, so their changes to connecting and service don't interleave.
 */
package app.measurement2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads.MainThreadGuard;
import app.auth.ServiceClient;
import app.parcel.ConnectionResult;
import stats.ConnectionScheduler;

/**
 * The connection of MeasurementServiceClient to the measurement service: as a ServiceConnection to
 * the app's own AppMeasurementService, and as the callbacks of the remote client. Every change of
 * the client's service runs as a task on the measurement worker.
 */
public final class ServiceConnectionListener implements ServiceConnection, ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    public final MeasurementServiceClient client;
    /** True from a bind or connect request until its answer. */
    public volatile boolean connecting;
    /** The client of the remote service, while one is used. */
    public volatile MeasurementServiceConnection service;

    public ServiceConnectionListener(MeasurementServiceClient client) {
        this.client = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Throws unless called on the main thread, where Android delivers these callbacks.
        MainThreadGuard.ParcelUtils.checkMainThread();
        synchronized (this) {
            // A null binder ends the attempt: connecting is cleared and nothing is queued.
            if (binder == null) {
                connecting = false;
                client.app.getLogger().error.logMessage("Service connected with null binder");
                return;
            }
            ConditionalPropertyService measurementService = null;
            try {
                String descriptor = binder.getInterfaceDescriptor();
                if ("com.google.android.gms.measurement.internal.IMeasurementService".equals(descriptor)) {
                    IInterface local = binder.queryLocalInterface(descriptor);
                    // queryLocalInterface returns the object itself when the binder is in this
                    // process. A binder from another process gets a proxy that wraps it instead.
                    measurementService = local instanceof ConditionalPropertyService ? (ConditionalPropertyService) local : new MeasurementServiceProxy(binder);
                    client.app.getLogger().verbose.logMessage("Bound to IMeasurementService interface");
                } else {
                    client.app.getLogger().error.logWithArg("Got binder with a wrong descriptor", descriptor);
                }
            } catch (RemoteException e) {
                client.app.getLogger().error.logMessage("Service connect failed to get IMeasurementService");
            }
            // A wrong descriptor or a RemoteException leaves the service null. That clears
            // connecting and unbinds the client's connection.
            if (measurementService == null) {
                connecting = false;
                ConnectionScheduler.getInstance().unbindService(client.app.context, client.connection);
            } else {
                // The service is not stored here; the task applies it on the worker, in order with
                // other queued tasks.
                client.app.getModuleRegistry().execute(new ServiceConnectedTask(this, measurementService));
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        MainThreadGuard.ParcelUtils.checkMainThread();
        client.app.getLogger().info.logMessage("Service disconnected");
        client.app.getModuleRegistry().execute(new ServiceDisconnectedTask(this, name));
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        MainThreadGuard.ParcelUtils.checkMainThread();
        synchronized (this) {
            try {
                // Throws NullPointerException when no remote client is held. Either caught
                // exception below clears service and connecting and queues nothing.
                MainThreadGuard.ParcelUtils.checkNotNull(service);
                ConditionalPropertyService remote = (ConditionalPropertyService) service.getService();
                client.app.getModuleRegistry().execute(new ServiceConnectedTask2(this, remote));
            } catch (IllegalStateException | NullPointerException e) {
                service = null;
                connecting = false;
            }
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        MainThreadGuard.ParcelUtils.checkMainThread();
        client.app.getLogger().info.logMessage("Service connection suspended");
        // Suspension only logs and queues ServiceStarter; connecting and service are left as they
        // are.
        client.app.getModuleRegistry().execute(new ServiceStarter(this));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        MainThreadGuard.ParcelUtils.checkMainThread();
        client.app.getLogger().warn.logWithArg("Service connection failed", result);
        synchronized (this) {
            // Both fields are cleared under the lock before ServiceStopper is queued.
            connecting = false;
            service = null;
        }
        client.app.getModuleRegistry().execute(new ServiceStopper(this));
    }
}
