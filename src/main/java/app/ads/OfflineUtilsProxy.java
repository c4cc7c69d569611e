/*
 * Sends each IOfflineUtils call as a oneway transaction, so no reply is read and none of the
 * methods waits for the remote.
 */
package app.ads;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

/** Calls a remote IOfflineUtils: code 1 hands on an intent, 2 an event, 3 tells it is ready. */
public final class OfflineUtilsProxy extends BinderProxyBase implements AdCallbackService {
    public OfflineUtilsProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.offline.IOfflineUtils");
    }

    @Override
    public final void onIntent(Intent intent) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, intent);
        transactOneway(1, data);
    }

    @Override
    public final void onEvent(ObjectWrapper token, String primaryText, String secondaryText) {
        // The token, primary text and secondary text are written in that order, and the remote
        // reads them by position, so the order must not change.
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, token);
        data.writeString(primaryText);
        data.writeString(secondaryText);
        transactOneway(2, data);
    }

    @Override
    public final void onReady() {
        transactOneway(3, obtainParcel());
    }
}
