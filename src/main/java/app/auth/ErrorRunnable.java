/*
 * Decides whether a get-service answer connects its client. canResolve checks the returned binder
 * against the client's service descriptor, builds the service interface and moves the client to
 * state 4. deliver hands a result to the client's failed-connection listener.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.parcel.ConnectionResult;

/**
 * The service's answer to a get-service request. Status 0 with the service's binder connects the
 * client (state 4); any other status, or a binder of another interface, fails the connection.
 */
public final class ErrorRunnable extends PendingIntentTask {
    public final ServiceClient client;
    public final IBinder binder;

    public ErrorRunnable(ServiceClient client, int statusCode, IBinder binder, Bundle extras) {
        super(client, statusCode, extras);
        this.client = client;
        this.binder = binder;
    }

    @Override
    public final void deliver(ConnectionResult result) {
        // With no listener set, the result goes nowhere.
        if (client.connectionFailedListener != null) {
            client.connectionFailedListener.onConnectionFailed(result);
        }
    }

    @Override
    public final boolean canResolve() {
        try {
            IBinder binder = this.binder;
            if (binder == null) {
                return false;
            }
            String descriptor = binder.getInterfaceDescriptor();
            // Both descriptors are logged before a binder of another interface is refused.
            if (!client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        IInterface service = client.createServiceInterface(binder);
        // Only a client still in state 2 or 3 moves to 4. If it has moved elsewhere in the
        // meantime, both compare-and-set attempts fail and the client is not connected.
        if (service == null || !(ServiceClient.setStateIfExpected(client, 2, 4, service)
                || ServiceClient.setStateIfExpected(client, 3, 4, service))) {
            return false;
        }
        // A successful connect clears any result that an earlier failure left, then notifies the
        // connection callbacks with no hint bundle.
        client.lastConnectionResult = null;
        if (client.connectionCallbacks != null) {
            client.connectionCallbacks.onConnected2(null);
        }
        return true;
    }
}
