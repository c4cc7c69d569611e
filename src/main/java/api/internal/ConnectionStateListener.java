/*
 * Forwards each connection state change to the GoogleApiManager's handler as message 1 carrying
 * the boolean, so the manager handles it on the handler's thread rather than the caller's.
 */
package api.internal;

import android.os.Handler;

public final class ConnectionStateListener implements ConditionalUserProperty.Callback {

    public final GoogleApiManager owner;

    @Override
    public final void onConnectionStateChanged(boolean flag) {
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(flag)));
    }

    public ConnectionStateListener(GoogleApiManager apimanager) {
        owner = apimanager;
    }
}
