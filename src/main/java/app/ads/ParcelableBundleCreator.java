/*
 * Rebuilds a ParcelableBundle from its safe-parcel form. The object header gives the position
 * where the object ends. Tagged fields are then read in whatever order they appear until that
 * position, unknown ids are skipped, and the object is built from what was found.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a ParcelableBundle back: fields 1 name, 2 timestamp, 3 extras, 4 bundle. */
public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelUtils.readHeader(parcel);
        // A field missing from the parcel keeps its default here (null or 0), so the constructor
        // still gets a value for each argument.
        String name = null;
        long timestamp = 0;
        RequestHolder2 extras = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id, while the
            // full header is still handed to each reader.
            switch ((char) header) {
                case 1:
                    name = ParcelUtils.readString(parcel, header);
                    break;
                case 2:
                    timestamp = ParcelUtils.readLong(parcel, header);
                    break;
                case 3:
                    // The extras are a nested parcelable, read through RequestHolder2's own
                    // CREATOR.
                    extras = ParcelUtils.readParcelable(parcel, header, RequestHolder2.CREATOR);
                    break;
                case 4:
                    bundle = ParcelUtils.readBundle(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
            }
        }
        ParcelUtils.validateEnd(parcel, end);
        return new ParcelableBundle(name, timestamp, extras, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableBundle[size];
    }
}
