/*
 * Holds immutable response values and writes them to a Parcel as one header-framed record of eight
 * fields, with ids 1 to 8 in declaration order. Reading back is left to the ResponseParcelCreator
 * in CREATOR.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Class to encapsulate parcelable meta collection.
 */
public final class ParcelableSettings extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableSettings> CREATOR =
          new ResponseParcelCreator();
  public final boolean verified;
  public final String label;
  public final int versionCode;
  public final byte[] payload;
  public final String[] tags;
  public final String[] permissions;
  public final boolean cached;
  public final long timestampMillis;

  public ParcelableSettings(
          boolean verified,
          String tag,
          int version,
          byte[] payload,
          String[] tags,
          String[] packagesStorage,
          boolean normalizeLocations,
          long version2) {
    this.verified = verified;
    this.label = tag;
    this.versionCode = version;
    this.payload = payload;
    this.tags = tags;
    this.permissions = packagesStorage;
    this.cached = normalizeLocations;
    this.timestampMillis = version2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The returned position must be passed to finishHeader, which closes the record around every
    // field written in between.
    int mx = ParcelUtils.beginHeader(parcel);
    // Inline field headers are (field size << 16) | field id
    parcel.writeInt(262145);
    // Booleans are written as an int, 1 or 0, under a 4-byte header.
    parcel.writeInt(verified ? 1 : 0);
    ParcelUtils.writeString(parcel, 2, label, false);
    // 262147 is (4 << 16) | 3: four bytes for field 3.
    parcel.writeInt(262147);
    parcel.writeInt(versionCode);
    ParcelUtils.writeByteArray(parcel, 4, payload, false);
    ParcelUtils.writeStringArray(parcel, 5, tags, false);
    ParcelUtils.writeStringArray(parcel, 6, permissions, false);
    parcel.writeInt(262151);
    parcel.writeInt(cached ? 1 : 0);
    // 524296 is (8 << 16) | 8: the long in field 8 takes eight bytes.
    parcel.writeInt(524296);
    parcel.writeLong(timestampMillis);
    ParcelUtils.finishHeader(parcel, mx);
  }
}
