package api.internal;

import app.parcel.ConnectionResult;

/** Told when a client fails to connect. */
public interface ResultCallback {
    void handleFailure(ConnectionResult result);
}
