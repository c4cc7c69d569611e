/*
 * Parcelable creator that rebuilds SortedItemSet objects from a Parcel and allocates typed
 * SortedItemSet arrays.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator6 implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new SortedItemSet(parcel);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SortedItemSet[i];
    }

}
