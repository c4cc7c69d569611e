/*
 * Rebuilds an IntTriple from a parcel of tagged fields, reading field headers until the end
 * position given by the object header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntTripleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of each header int as the field id. Ids 1, 2 and 3
            // fill the three ints, any other id is skipped, and absent fields stay 0.
            char c = (char) readInt;
            if (c == 1) {
                i = ParcelUtils.readInt(parcel, readInt);
            } else if (c == 2) {
                i2 = ParcelUtils.readInt(parcel, readInt);
            } else if (c != 3) {
                ParcelUtils.skipField(parcel, readInt);
            } else {
                i3 = ParcelUtils.readInt(parcel, readInt);
            }
        }
        ParcelUtils.checkEnd(parcel, end);
        return new IntTriple(i, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IntTriple[i];
    }
}
