/*
 * A Parcelable creator that rebuilds a PrivateFrame from a parcel and allocates PrivateFrame
 * arrays of the requested length, with every element null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivateFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PrivateFrame(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PrivateFrame[i];
    }
}
