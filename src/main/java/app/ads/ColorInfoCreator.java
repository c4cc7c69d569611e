/*
 * Parcelable creator that rebuilds ColorInfo objects from a Parcel and allocates ColorInfo arrays
 * of the requested length.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorInfoCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ColorInfo(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ColorInfo[n];
    }
}
