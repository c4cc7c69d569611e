/*
 * Rebuilds BlobPayload objects from parcels and creates BlobPayload arrays of the requested size,
 * as Parcelable.Creator requires.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BlobPayload(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot in the new array starts out null.
        return new BlobPayload[i];
    }
}
