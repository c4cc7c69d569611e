package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds MpegLocationLookupFrame objects from a Parcel.
 */
public final class ParcelCreator5 implements Parcelable.Creator {
  @Override public final Object createFromParcel(Parcel parcel) { return new MpegLocationLookupFrame(parcel); }
  @Override public final Object[] newArray(int size) { return new MpegLocationLookupFrame[size]; }
}
