/*
 * Parcelable creator that rebuilds a ParcelableFile from a parcel and allocates ParcelableFile
 * arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableFile(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableFile[size];
    }
}
