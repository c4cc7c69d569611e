/*
 * Recreates ApicFrame objects from a parcel through the ApicFrame constructor, and makes arrays of
 * that type.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ValueCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ApicFrame(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new ApicFrame[size];
    }
}
