/*
 * Acts as a client binder proxy for the IMuteThisAdReason interface. Each getter sends a request
 * with transaction code 1 or 2, reads one string from the reply, and recycles the reply parcel
 * before returning it.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends BinderProxyBase implements AdLoaderBuilder {
    public MuteThisAdReasonProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public final String getFirst() {
        Parcel parcel = transact(1, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }

    @Override
    public final String getSecond() {
        Parcel parcel = transact(2, obtainParcel());
        String readString = parcel.readString();
        parcel.recycle();
        return readString;
    }
}
