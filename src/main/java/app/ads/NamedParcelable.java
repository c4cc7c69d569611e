/*
 * Parcelable name, kept in StringWrapper's value field, with an optional sub-tag and extra value.
 * The parcel order is name, then sub-tag, then extra, and writeToParcel and the Parcel constructor
 * must keep that same order, so changing one means changing the other.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcelable extends StringWrapper {
  public static final Parcelable.Creator<NamedParcelable> CREATOR =
      new NamedParcelableCreator();

  public final String subTag;
  public final String extraValue;

  public NamedParcelable(Parcel parcel) {
    super(parcel.readString());
    this.subTag = parcel.readString();
    this.extraValue = parcel.readString();
  }

  public NamedParcelable(String name, String value) {
    super(name);
    // The two-string constructor always leaves subTag null.
    this.subTag = null;
    this.extraValue = value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o != null && NamedParcelable.class == o.getClass()) {
      NamedParcelable namedParcelable = (NamedParcelable) o;
      return value.equals(namedParcelable.value)
          && BuildInfo.areEqual(subTag, namedParcelable.subTag)
          && BuildInfo.areEqual(extraValue, namedParcelable.extraValue);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Uses the 17/31 pattern, where 527 is 17 × 31, and a null sub-tag or extra hashes as 0, so
    // objects that are equal under equals hash alike.
    int nameHash = (527 + value.hashCode()) * 31;
    String str = subTag;

    int i = (nameHash + (str != null ? str.hashCode() : 0)) * 31;

    String str2 = extraValue;
    int hashCode2 = str2 != null ? str2.hashCode() : 0;

    return i + hashCode2;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(value);
    parcel.writeString(subTag);
    parcel.writeString(extraValue);
  }
}
