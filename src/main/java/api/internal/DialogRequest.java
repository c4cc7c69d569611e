package api.internal;

import app.parcel.ConnectionResult;

/** A failed connection to be shown to the user, with the index of the client it belongs to. */
public final class DialogRequest {
    public final ConnectionResult result;
    public final int clientIndex;

    public DialogRequest(ConnectionResult result, int clientIndex) {
        this.result = result;
        this.clientIndex = clientIndex;
    }
}
