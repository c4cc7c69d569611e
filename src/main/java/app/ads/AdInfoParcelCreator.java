/*
 * Rebuilds an AdTargeting from a parcel by walking its field list up to the end position and
 * keeping only one string field.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class AdInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader gives the end position of this object's fields, and the loop stops there.
        int end = ParcelUtils.readHeader(parcel);
        // Stays null if the field is absent, so AdTargeting then gets null.
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only field id 15 is read; all other fields are skipped.
            if ((char) header != 15) {
                ParcelUtils.skipField(parcel, header);
            } else {
                str = ParcelUtils.readString(parcel, header);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new AdTargeting(str);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdTargeting[size];
    }
}
