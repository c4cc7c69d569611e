/*
 * Carries one scheme's key, mime type and data across a Parcel and compares items by value. The
 * constructor reads fields in the order writeToParcel writes them: the UUID as two longs (most
 * significant first), then the mime type, then the bytes. CREATOR rebuilds items through that
 * constructor.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

/**
 * The data of one DRM scheme of a SortedItemSet: the scheme's key (UUID), the mime type of the
 * data and the data itself.
 */
public final class SortedItem implements Parcelable {
  public static final Parcelable.Creator<SortedItem> CREATOR =
      new Parcelable.Creator<SortedItem>() {
        @Override
        public SortedItem createFromParcel(Parcel parcel) {
          return new SortedItem(parcel);
        }

        @Override
        public SortedItem[] newArray(int size) {
          return new SortedItem[size];
        }
      };

  public final UUID key;
  public final String mimeType;
  public final byte[] data;
  public int hashCodeCache;

  public SortedItem(Parcel parcel) {
    // Java evaluates arguments left to right, so the first long read becomes the most significant
    // half, matching the write order.
    this.key = new UUID(parcel.readLong(), parcel.readLong());
    this.mimeType = parcel.readString();
    this.data = parcel.createByteArray();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SortedItem)) {
      return false;
    }
    SortedItem other = (SortedItem) obj;
    // A null mime type equals only another null, and data is compared by content, so two items
    // parcelled from the same values are equal.
    return key.equals(other.key)
        && (mimeType == null ? other.mimeType == null : mimeType.equals(other.mimeType))
        && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    int h = hashCodeCache;
    // 0 marks the hash as not yet computed; a hash that really is 0 is recomputed on every call,
    // giving the same result each time.
    if (h == 0) {
      h = key.hashCode();
      h = 31 * h + (mimeType == null ? 0 : mimeType.hashCode());
      h = 31 * h + Arrays.hashCode(data);
      hashCodeCache = h;
    }
    return h;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeLong(key.getMostSignificantBits());
    out.writeLong(key.getLeastSignificantBits());
    out.writeString(mimeType);
    out.writeByteArray(data);
  }
}
