/*
 * A client-side binder proxy that sends transactions 1, 2 and 3 with no arguments, reading back a
 * version string, a mediation name and a typed list of ParcelableBundle. Each reply parcel is
 * recycled once its value has been read out.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends BinderProxyBase implements RemoteResponseInfo {
    public ResponseInfoProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getVersionString() {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(1, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final String getMediationName() {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(2, obtainParcel);
        String readString = transact.readString();
        transact.recycle();
        return readString;
    }

    @Override
    public final List<ParcelableBundle> getAdapterResponses() {
        Parcel obtainParcel = obtainParcel();
        Parcel transact = transact(3, obtainParcel);
        // createTypedArrayList gives null when the reply recorded a null list, so callers can
        // receive null here.
        ArrayList createTypedArrayList = transact.createTypedArrayList(ParcelableBundle.CREATOR);
        transact.recycle();
        return createTypedArrayList;
    }
}
