/*
 * Parcelable creator that builds a UrlEntry from a Parcel and allocates UrlEntry arrays of the
 * requested size.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlParcelCreator implements Parcelable.Creator {
   @Override public final Object createFromParcel(Parcel parcel) {
      return new UrlEntry(parcel);
   }

   @Override public final Object[] newArray(int size) {
      return new UrlEntry[size];
   }
}
