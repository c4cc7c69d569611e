/*
 * A Parcelable that holds two strings and writes them as fields 1 and 2 inside a header that
 * ParcelUtils opens and then closes. CREATOR supplies the reading side.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads.ParcelableBase;

@ParametersAreNonnullByDefault
public final class StringPairParcelable extends ParcelableBase {

  public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();

  public final String first;

  public final String second;

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // beginHeader returns the start position that finishHeader needs, so the field writes must sit
    // between these two calls.
    int headerPosition = ParcelUtils.beginHeader(parcel);
    ParcelUtils.writeString(parcel, 1, this.first, false);
    ParcelUtils.writeString(parcel, 2, this.second, false);
    ParcelUtils.finishHeader(parcel, headerPosition);
  }

  public StringPairParcelable(String first, String second) {
    this.first = first;
    this.second = second;
  }
}
