/*
 * Reads an IntParcel from the safe-parcel field format, keeping field 2.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelCreatorInt implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Returns the end position of this object's data; the loop reads field headers until that
        // position.
        int total = ParcelUtils.validateObjectHeader(in);
        int v = 0;
        while (in.dataPosition() < total) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id; only field 2 is read.
            if ((char) header != 2) {
                ParcelUtils.skipUnknownField(in, header);
                continue;
            }
            // If field 2 appears more than once, the last value wins; if it never appears, v stays
            // 0.
            v = ParcelUtils.readInt(in, header);
        }
        // Checks the read stopped exactly at the object's end before building the result.
        ParcelUtils.ensureAtEnd(in, total);
        return new IntParcel(v);
    }
}
