/*
 * Parcelable creator that rebuilds MotionPhotoMetadata from a parcel and allocates
 * MotionPhotoMetadata arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MotionPhotoMetadata(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MotionPhotoMetadata[i];
    }
}
