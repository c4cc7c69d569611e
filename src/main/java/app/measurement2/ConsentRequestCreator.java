/*
 * Reads and writes ConsentRequest as tagged fields inside a size-bounded block. writeRequest opens
 * the block, writes name, params, origin and timestamp under ids 2, 3, 4 and 5, then closes it;
 * createFromParcel reads the block back field by field until its end.
 */
package app.measurement2;

import android.os.Parcel;
import android.os.Parcelable;
import app.ads.ParcelUtils;

public final class ConsentRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel in) {
        final int size = ParcelUtils.readHeader(in);
        String name = null;
        EventParams params = null;
        String origin = null;
        long timestamp = 0L;
        // The value from readHeader serves as the end position: fields are read until dataPosition
        // reaches it, and any field not present keeps its null or 0 default.
        while (in.dataPosition() < size) {
            final int header = in.readInt();
            // The cast keeps the low 16 bits of the header, which carry the field id; unlisted ids
            // are skipped rather than rejected.
            switch ((char)header) {
                case 2:
                    name = ParcelUtils.readString(in, header);
                    break;
                case 3:
                    params = ParcelUtils.readParcelable(in, header, EventParams.CREATOR);
                    break;
                case 4:
                    origin = ParcelUtils.readString(in, header);
                    break;
                case 5:
                    timestamp = ParcelUtils.readLong(in, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(in, header);
            }
        }
        ParcelUtils.ensureAtEnd(in, size);
        return new ConsentRequest(name, params, origin, timestamp);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new ConsentRequest[size];
    }

    public static void writeRequest(final ConsentRequest request, final Parcel out, final int flags) {
        final int size = ParcelUtils.beginHeader(out);
        ParcelUtils.writeString(out, 2, request.name, false);
        ParcelUtils.writeParcelable(out, 3, request.params, flags, false);
        ParcelUtils.writeString(out, 4, request.origin, false);
        final long timestamp = request.timestamp;
        // field 5 header with a payload size of 8 bytes
        out.writeInt(524293);
        out.writeLong(timestamp);
        ParcelUtils.endHeader(out, size);
    }
}
