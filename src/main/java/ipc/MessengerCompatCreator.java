package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link MessengerCompat} back from the binder it was written as. */
public final class MessengerCompatCreator implements Parcelable.Creator<MessengerCompat> {
    @Override
    public MessengerCompat createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return binder != null ? new MessengerCompat(binder) : null;
    }

    @Override
    public MessengerCompat[] newArray(int size) {
        return new MessengerCompat[size];
    }
}
