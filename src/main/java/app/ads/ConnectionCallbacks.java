/*
 * Sends one serialized request to a remote service when the connection comes up, then drops the
 * connection. The constructor creates the client with this object as both its connection and its
 * failure callback. onConnected2 runs under lock and uses disposed so the send happens at most
 * once. It wraps the listener's bytes, writes them into a parcel, issues one-way transaction code
 * 2, and then disconnects. The failure and suspension callbacks do nothing.
 */
package app.ads;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.auth.ServiceClient;
import app.parcel.ConnectionResult;

public final class ConnectionCallbacks implements ServiceClient.ConnectionCallbacks, ServiceClient.ConnectionFailedListener {
    /**
     * Guards disposed and the connect/disconnect steps; onConnected2 and disconnectClient both
     * take it.
     */
    public final Object lock = new Object();
    public final GassServiceClient client;
    public boolean connected = false;
    /**
     * Set on the first onConnected2, so later connection callbacks skip the send.
     */
    public boolean disposed = false;
    public final ApplicationInfo2 listener;

    public ConnectionCallbacks(Context context, Looper looper, ApplicationInfo2 listener) {
        this.listener = listener;
        this.client = new GassServiceClient(context, looper, this, this, 12800000);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        synchronized (this.lock) {
            if (!this.disposed) {
                this.disposed = true;
                try {
                    BinderProxyBase service = this.client.getGassService();
                    VersionedBytes request = new VersionedBytes(this.listener.toBytes());
                    Parcel parcel = service.obtainParcel();
                    ParcelUtils.writeParcelable(parcel, request);
                    service.transactOneway(2, parcel);
                } catch (Exception e) {
                    // Failures are ignored; the client is disconnected below.
                } finally {
                    // Runs in finally, so the client is released even when building or sending the
                    // request throws.
                    disconnectClient();
                }
            }
        }
    }

    public final void disconnectClient() {
        synchronized (this.lock) {
            // Java monitors are reentrant, so calling this while onConnected2 already holds the
            // lock does not block.
            if (this.client.isConnected() || this.client.isConnecting()) {
                this.client.disconnect2();
            }
            Binder.flushPendingCommands();
        }
    }
}
