/*
 * Rebuilds a ParcelableList from a parcel holding a result code (id 1) and a typed list of
 * StatusRecord (id 2). Any other id is skipped.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ads.ParcelUtils;

public final class ListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // When a field is absent, the result code stays 0 and the list stays null.
        int resultCode = 0;
        int end = ParcelUtils.validateObjectHeader(parcel);
        ArrayList list = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // The id comes from the low 16 bits of the header, taken by the char cast.
            if (c != 1) {
                if (c != 2) {
                    ParcelUtils.skipUnknownField(parcel, header);
                } else {
                    list = ParcelUtils.readTypedList(parcel, header, StatusRecord.CREATOR);
                }
            } else {
                resultCode = ParcelUtils.readInt(parcel, header);
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new ParcelableList(resultCode, list);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableList[i];
    }
}
