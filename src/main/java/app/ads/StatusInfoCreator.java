/*
 * Parcelable creator that reads an AdDescriptor from a parcel as a list of tagged fields ending at
 * the offset given by the header. The low 16 bits of each field header give its id: 1 and 3 are
 * ints, 2 is a string, and 1000 is the version code. Unknown ids are skipped, and missing fields
 * keep 0 or null.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Arrays are typed as AdDescriptor to match what createFromParcel returns.
        return new AdDescriptor[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String text = null;
        int versionCode = 0;
        int secondaryValue = 0;
        int primaryValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                primaryValue = ParcelUtils.readIntField(parcel, header);
            } else if (fieldId == 2) {
                text = ParcelUtils.readStringField(parcel, header);
            } else if (fieldId == 3) {
                secondaryValue = ParcelUtils.readIntField(parcel, header);
            } else if (fieldId != 1000) {
                ParcelUtils.skipField(parcel, header);
            } else {
                versionCode = ParcelUtils.readIntField(parcel, header);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        // Argument order is version code, field 1, field 2 text, field 3.
        return new AdDescriptor(versionCode, primaryValue, text, secondaryValue);
    }
}
