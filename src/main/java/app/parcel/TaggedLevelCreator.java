/*
 * Reads a TaggedLevel from a parcel field by field up to the end position from the header read,
 * matching ids 1 to 3 as TaggedLevel.writeToParcel writes them and skipping other ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for TaggedLevels.
 */
public final class TaggedLevelCreator implements Parcelable.Creator<TaggedLevel> {

  @Override
  public final TaggedLevel createFromParcel(Parcel parcel) {
    int validateObjectHeader =
        app.ads.ParcelUtils.readHeader(parcel);
    String tag = null;
    int level = 0;
    boolean enabled = false;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // Casting to char keeps the header's low 16 bits; for example, 262147 gives id 3.
      char fieldName = (char) readHeader;
      switch (fieldName) {
        case 1:
          enabled = app.ads.ParcelUtils.readBoolean(parcel, readHeader);
          break;

        case 2:
          tag = app.ads.ParcelUtils.readString(parcel, readHeader);
          break;

        case 3:
          level = app.ads.ParcelUtils.readInt(parcel, readHeader);
          break;

        default:
          app.ads.ParcelUtils.skipUnknownField(parcel, readHeader);
      }
    }
    app.ads.ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
    // Absent fields keep false, null and 0, and the level read here still goes through the
    // constructor's conversion before it is stored.
    return new TaggedLevel(enabled, tag, level);
  }

  @Override
  public final TaggedLevel[] newArray(int size) {
    return new TaggedLevel[size];
  }
}
