/*
 * Parcelable creator that rebuilds PictureFrame objects from a Parcel and sizes PictureFrame
 * arrays.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorObject implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new PictureFrame(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PictureFrame[size];
    }
}
