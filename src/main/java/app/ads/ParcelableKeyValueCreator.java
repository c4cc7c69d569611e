/*
 * Rebuilds a ParcelableKeyValue by reading tagged fields up to the end position given by the
 * object header. Fields may come in any order, and unknown ids are skipped rather than failing the
 * read.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableKeyValue back: fields 1 version, 2 tag, 3 payload. */
public final class ParcelableKeyValueCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // Defaults used when a field is absent: version 0, tag and payload null.
        int version = 0;
        String tag = null;
        String payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header, e.g. header 2 selects the tag.
            switch ((char) header) {
                case 1:
                    version = ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    tag = ParcelUtils.readString(parcel, header);
                    break;
                case 3:
                    payload = ParcelUtils.readString(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new ParcelableKeyValue(version, tag, payload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableKeyValue[size];
    }
}
