/*
 * Rebuilds a StatusRecord from a parcel of tagged fields. Each header picks one of nine slots by
 * id; fields may come in any order or be absent, leaving that slot at its default.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned offset bounds the field loop, so reading stops at the end of this object
        // even if more data follows in the parcel.
        int end = ParcelUtils.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Field 9 defaults to -1 rather than 0, so a parcel without it yields -1 as the last
        // constructor argument.
        int i5 = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id. For
            // example, header 262147 selects case 3.
            switch ((char) header) {
                case 1:
                    i = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    i2 = ParcelUtils.readInt(parcel, header);
                    break;
                case 3:
                    i3 = ParcelUtils.readInt(parcel, header);
                    break;
                case 4:
                    j = ParcelUtils.readLong(parcel, header);
                    break;
                case 5:
                    j2 = ParcelUtils.readLong(parcel, header);
                    break;
                case 6:
                    str = ParcelUtils.readString(parcel, header);
                    break;
                case 7:
                    str2 = ParcelUtils.readString(parcel, header);
                    break;
                case 8:
                    i4 = ParcelUtils.readInt(parcel, header);
                    break;
                case 9:
                    i5 = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so parcels carrying extra fields still decode.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new StatusRecord(i, i2, i3, j, j2, str, str2, i4, i5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusRecord[i];
    }
}
