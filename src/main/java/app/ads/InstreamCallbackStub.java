/*
 * A binder stub that answers the in-stream ad callback interface named by the descriptor string.
 * It acknowledges two transaction codes and ignores the status and connection callbacks.
 */
package app.ads;

import android.os.Parcel;

public final class InstreamCallbackStub extends RemoteBinder implements ServiceCallback3 {
    public InstreamCallbackStub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel32, int i2) {
        // Code 1 takes no arguments. Code 2 consumes one int argument. Any other code returns
        // false, so the base class treats it as unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            parcel.readInt();
        }
        // Both known codes reply with a no-exception header and return true.
        parcel32.writeNoException();
        return true;
    }

    @Override
    public final void onConnected() {
    }

    @Override
    public final void onStatus(int i) {
    }
}
