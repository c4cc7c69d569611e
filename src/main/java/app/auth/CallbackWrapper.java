/*
 * Adapts a connection callback to the ServiceClient callback interface, forwarding each connection
 * and suspension event unchanged.
 */
package app.auth;

import android.os.Bundle;

import api.internal.ConnectionCallbacks;

public final class CallbackWrapper implements ServiceClient.ConnectionCallbacks {

    public final ConnectionCallbacks callback;

    public CallbackWrapper(final ConnectionCallbacks callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnected2(Bundle bundle) {
        callback.onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        callback.onConnectionSuspended(cause);
    }
}
