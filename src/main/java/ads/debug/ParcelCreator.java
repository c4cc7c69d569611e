/*
 * Rebuilds a ParcelableResult from a Parcel by reading tagged fields up to the end offset given by
 * the header. Field 1 is the string, field 2 is the int, and any other field is skipped.
 * Afterwards it checks that reading stopped exactly at that end.
 */
package ads.debug;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int endIdx = app.ads.ParcelUtils.readHeader(parcel);
        String empty = null;
        int defaultInt = 0;

        while (parcel.dataPosition() < endIdx) {
            int utils = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field number. Absent
            // fields leave the values at null and 0.
            switch ((char) utils) {
                case 1:
                    empty = app.ads.ParcelUtils.readStringField(parcel, utils);
                    break;
                case 2:
                    defaultInt = app.ads.ParcelUtils.readIntField(parcel, utils);
                    break;
                default:
                    app.ads.ParcelUtils.skipUnknownField(parcel, utils);
            }
        }

        app.ads.ParcelUtils.ensureAtEnd(parcel, endIdx);
        return new ParcelableResult(empty, defaultInt);
    }

    @Override
    public final Object[] newArray(int length) {
        return new ParcelableResult[length];
    }
}
