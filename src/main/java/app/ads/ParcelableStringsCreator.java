/*
 * Rebuilds a ParcelableStrings by reading its tagged fields until the end position given by the
 * object header.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableStrings back: fields 1 first, 2 second. */
public final class ParcelableStringsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        String first = null;
        String second = null;
        // Either string stays null if its field is absent. A repeated id overwrites the earlier
        // value.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    first = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    // Skipping uses the header, so unknown fields do not stop the read.
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new ParcelableStrings(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableStrings[size];
    }
}
