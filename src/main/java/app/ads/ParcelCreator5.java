package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds ParcelableHolder objects from a Parcel.
 */
public final class ParcelCreator5 implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) { return new ParcelableHolder(parcel); }
  @Override public final Object[] newArray(int size) { return new ParcelableHolder[size]; }
}
