/*
 * Rebuilds a PermissionRequest from a tagged-field parcel: a nested FlagRecord, two booleans, two
 * int arrays and an int. The fields are read in whatever order they appear.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelUtils;

public final class FeatureFlagsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop. Ids are the low 16 bits of each header, taken
        // by the char cast.
        int end = ParcelUtils.validateObjectHeader(parcel);
        FlagRecord flagRecord = null;
        int[] iArr = null;
        int[] iArr2 = null;
        boolean z = false;
        boolean z2 = false;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    flagRecord = ParcelUtils.readParcelable(parcel, header, FlagRecord.CREATOR);
                    break;
                case 2:
                    z = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    z2 = ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    // Array fields that are absent stay null, so the resulting PermissionRequest
                    // may hold null arrays.
                    iArr = ParcelUtils.readIntArray(parcel, header);
                    break;
                case 5:
                    i = ParcelUtils.readInt(parcel, header);
                    break;
                case 6:
                    iArr2 = ParcelUtils.readIntArray(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped; other absent fields stay null, false or 0.
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        // Constructor arguments follow field id order 1 to 6.
        return new PermissionRequest(flagRecord, z, z2, iArr, i, iArr2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PermissionRequest[i];
    }
}
