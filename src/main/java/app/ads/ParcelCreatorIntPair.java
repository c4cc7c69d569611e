/*
 * Rebuilds an IntPairParcel from a safe parcel: it reads the object header, reads fields until the
 * end that header gives, and checks that the end was met exactly.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an IntPairParcel back: field 1 the first value, field 2 the second. */
public final class ParcelCreatorIntPair implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // A field left out of the parcel keeps 0.
        int firstValue = 0;
        int secondValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field id; header 0x00040002 goes
            // to case 2.
            switch ((char) header) {
                case 1:
                    firstValue = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new IntPairParcel(firstValue, secondValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPairParcel[size];
    }
}
