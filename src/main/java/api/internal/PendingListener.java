package api.internal;

import app.parcel.ConnectionResult;

/** Waits for the outcome of a connection attempt. */
public interface PendingListener {
    void onConnectionResult(ConnectionResult result);
}
