/*
 * Rebuilds an AdRequestHolder from a parcel written as a header followed by tagged fields, which
 * are read until the header's end position.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class ResultCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = ParcelUtils.readHeader(parcel);
        AdRequestParams adRequestParams = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of each field header, taken by the char cast, give the field id: 2
            // is the request params, 3 is the string, and any other id is skipped. Fields absent
            // from the parcel stay null.
            switch ((char) readInt) {
                case 2:
                    adRequestParams = ParcelUtils.readParcelable(parcel, readInt, AdRequestParams.CREATOR);
                    break;
                case 3:
                    str = ParcelUtils.readString(parcel, readInt);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelUtils.finishHeader(parcel, end);
        return new AdRequestHolder(adRequestParams, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdRequestHolder[i];
    }
}
