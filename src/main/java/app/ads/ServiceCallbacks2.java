/*
 * Binder interface for connection lifecycle, start and stop, and payload callbacks.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceCallbacks2 extends IInterface {
    void onConnected();

    void onDisconnected();

    void onPayload(RequestHolder2 requestHolder2);

    void onStart();

    void onStop();
}
