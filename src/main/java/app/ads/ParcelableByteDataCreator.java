/*
 * Parcelable creator that rebuilds ParcelableByteData through its Parcel constructor and makes
 * typed arrays of it.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableByteDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableByteData(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableByteData[size];
    }
}
