/*
 * Rebuilds a NamedVersion from a parcel by reading tagged fields up to the end position returned
 * by the header read, keeping a default for any absent field and skipping ids it does not know.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionCreator implements Parcelable.Creator<NamedVersion> {

  @Override
  public final NamedVersion createFromParcel(Parcel parcel) {
    int validateObjectHeader =
        app.ads.ParcelUtils.readHeader(parcel);
    String name = null;
    int legacyVersion = 0;
    // Stays -1 when field 3 is absent, so getVersion falls back to legacyVersion; for example,
    // only field 2 = 7 gives version 7.
    long version = -1;
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = parcel.readInt();
      // The cast keeps the header's low 16 bits, which hold the field id.
      char fieldName = (char) readHeader;
      switch (fieldName) {
        case 1:
          name = app.ads.ParcelUtils.readString(parcel, readHeader);
          break;

        case 2:
          legacyVersion = app.ads.ParcelUtils.readInt(parcel, readHeader);
          break;

        case 3:
          version = app.ads.ParcelUtils.readLong(parcel, readHeader);
          break;

        default:
          app.ads.ParcelUtils.skipUnknownField(parcel, readHeader);
      }
    }
    app.ads.ParcelUtils.ensureAtEnd(parcel, validateObjectHeader);
    return new NamedVersion(name, legacyVersion, version);
  }

  @Override
  public final NamedVersion[] newArray(int size) {
    return new NamedVersion[size];
  }
}
