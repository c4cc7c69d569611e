/*
 * Carries a named binary payload with a version and a flag word as a parcelable metadata entry
 * that adds nothing to media metadata. The Parcel constructor and writeToParcel handle the same
 * four fields in the same order: name, data, version, flags. Any new field must go into both at
 * the same position. Equality is by value, with the byte array compared by content.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BlobPayload implements MetadataEntry {

  public static final Parcelable.Creator<BlobPayload> CREATOR = new ParcelableCreator();

  public final String name;
  public final byte[] data;
  public final int version;
  public final int flags;

  /**
   * Fields must be read in exactly the order writeToParcel writes them; a mismatch shifts every
   * later read.
   */
  public BlobPayload(Parcel in) {
    name = in.readString();
    data = in.createByteArray();
    version = in.readInt();
    flags = in.readInt();
  }

  public BlobPayload(String name, byte[] data, int version, int flags) {
    this.name = name;
    this.data = data;
    this.version = version;
    this.flags = flags;
  }

  @Override
  public void populateMediaMetadata(MessageBuilder10 builder) {
    // Do nothing.
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    BlobPayload other = (BlobPayload) obj;
    return name.equals(other.name)
        && Arrays.equals(data, other.data)
        && version == other.version
        && flags == other.flags;
  }

  @Override
  public int hashCode() {
    int result = util.text.TextUtils2.hashTimes(name, 527, 31);
    result = result + Arrays.hashCode(data);
    result = 31 * result + version;
    result = 31 * result + flags;
    return result;
  }

  @Override
  public String toString() {
    String valueOf = String.valueOf(name);
    return valueOf.length() != 0 ? "".concat(valueOf) : new String("");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name);
    dest.writeByteArray(data);
    dest.writeInt(version);
    // The parameter named flags hides the field, so this.flags is needed to write the stored value
    // rather than the parcel flags.
    dest.writeInt(this.flags);
  }
}
