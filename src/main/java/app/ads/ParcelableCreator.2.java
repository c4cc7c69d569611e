/*
 * Parcelable creator that rebuilds ParcelValue instances from a parcel and allocates ParcelValue
 * arrays of the requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelValue(parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelValue[size];
   }
}
