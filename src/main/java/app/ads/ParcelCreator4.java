/*
 * Parcelable creator for UrlInfo that rebuilds one instance from a parcel and allocates UrlInfo
 * arrays of the requested length.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator4 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new UrlInfo(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new UrlInfo[i];
    }
}
