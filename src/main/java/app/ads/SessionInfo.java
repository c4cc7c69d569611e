/*
 * Carries a name and an int across a Parcel as fields 2 and 3: writeToParcel puts both inside an
 * object header, and CREATOR reads fields back by id in any order until the header's end.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The reward an ad grants, as it crosses the adapter binder: its type name (field 2) and amount
 * (field 3).
 */
public final class SessionInfo extends ParcelableBase {
  public static final Parcelable.Creator<SessionInfo> CREATOR =
      new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel parcel) {
          // The returned end position bounds the field loop; a field missing from the parcel
          // leaves name null and version 0.
          int end = ParcelUtils.readHeader(parcel);
          String name = null;
          int version = 0;
          while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the header's low 16 bits, which hold the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
              name = ParcelUtils.readStringField(parcel, header);
            } else if (fieldId == 3) {
              version = ParcelUtils.readIntField(parcel, header);
            } else {
              // Fields with any other id are skipped, so parcels carrying extra fields still read.
              ParcelUtils.skipField(parcel, header);
            }
          }
          ParcelUtils.checkEnd(parcel, end);
          return new SessionInfo(name, version);
        }

        @Override
        public SessionInfo[] newArray(int size) {
          return new SessionInfo[size];
        }
      };

  public final String name;
  public final int version;

  public SessionInfo(String name, int version) {
    this.name = name;
    this.version = version;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The start position is kept so the header can be closed over both fields.
    int start = ParcelUtils.beginObjectHeader(out);
    ParcelUtils.writeString(out, 2, this.name, false);
    ParcelUtils.writeInt(out, 3, this.version);
    ParcelUtils.finishObjectHeader(out, start);
  }
}
