/*
 * Carries the reply's version, payload bytes and status, and moves them to and from a Parcel as
 * numbered fields: 1 version, 2 payload, 3 status. The reader loops over field headers until the
 * end position from the object header. So field order does not matter, and unknown ids are
 * skipped.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of the ad signal service: its version, the payload (null when empty) and a status.
 */
public final class GassResponse extends ParcelableBase {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            // end is the data position where this object stops; the loop below reads fields until
            // it reaches it.
            int end = ParcelUtils.readHeader(parcel);
            // The starting values stay when a field is absent: version 0, payload null, status 0.
            int versionCode = 0;
            byte[] payload = null;
            int status = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Each field begins with an int header whose id picks the case; if an id comes
                // twice, the later value overwrites the earlier one.
                switch (ParcelUtils.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelUtils.readInt(parcel, header);
                        break;
                    case 2:
                        payload = ParcelUtils.readByteArray(parcel, header);
                        break;
                    case 3:
                        status = ParcelUtils.readInt(parcel, header);
                        break;
                    default:
                        // Skipping over the unknown field's data puts the parcel at the next field
                        // header, so the loop stays aligned.
                        ParcelUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            // Runs only after the loop has reached end, before the response is built.
            ParcelUtils.ensureAtEnd(parcel, end);
            return new GassResponse(versionCode, payload, status);
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int versionCode;
    public final byte[] payload;
    public final int status;

    public GassResponse(int versionCode, byte[] payload, int status) {
        this.versionCode = versionCode;
        this.payload = payload;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, this.versionCode);
        ParcelUtils.writeByteArray(parcel, 2, this.payload, false);
        ParcelUtils.writeInt(parcel, 3, this.status);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
