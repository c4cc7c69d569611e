/*
 * Rebuilds an AdLoadParcel from a Parcel laid out as tagged fields. A header read first gives the
 * data position where the object ends, and field headers are read one at a time until that
 * position is reached. Ids 1 and 2 hold strings and 3 and 4 hold nested parcelables; any other id
 * is skipped so the loop can go on.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        String adUnitId = null;
        AdSizeParcel requestParams = null;
        String responseStr = null;
        AdRequestParams requestParcel = null;
        int i = ParcelUtils.readHeader(in);
        while ( in.dataPosition() < i ) {
            int dataOffset = in.readInt();
            // The char cast keeps the low 16 bits of the field header as the id, while the full
            // header goes to the reader.
            switch ((char) dataOffset) {
                case 1:
                    adUnitId = ParcelUtils.readString(in, dataOffset);
                    break;
                case 2:
                    responseStr = ParcelUtils.readString(in, dataOffset);
                    break;
                case 3:
                    requestParams = ParcelUtils.readParcelable(in, dataOffset, AdSizeParcel.CREATOR);
                    break;
                case 4:
                    requestParcel = ParcelUtils.readParcelable(in, dataOffset, AdRequestParams.CREATOR);
                    break;
                default:
                    ParcelUtils.skipUnknownField(in, dataOffset);
                    break;
            }
        }
        ParcelUtils.finishParcel(in, i);
        // A field missing from the parcel reaches the constructor as null.
        return new AdLoadParcel(adUnitId, responseStr, requestParams, requestParcel);
    }

    @Override
    public Object[] newArray(int i) {
        return new AdLoadParcel[i];
    }

}
