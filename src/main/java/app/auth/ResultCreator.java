/*
 * Rebuilds a FlagRecord from a parcel laid out as a length-bounded block of numbered fields,
 * reading each field by its number until the block end and passing the five values to the
 * constructor.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = app.ads.ParcelUtils.validateHeader(parcel);
        // Any field absent from the parcel keeps its default here: 0 for the ints and false for
        // the flags.
        int firstInt = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        int secondInt = 0;
        int thirdInt = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field number;
            // for example header 262145 (4 << 16 | 1) selects field 1.
            switch ((char) header) {
                case 1:
                    firstInt = app.ads.ParcelUtils.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = app.ads.ParcelUtils.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = app.ads.ParcelUtils.readBoolean(parcel, header);
                    break;
                case 4:
                    secondInt = app.ads.ParcelUtils.readInt(parcel, header);
                    break;
                case 5:
                    thirdInt = app.ads.ParcelUtils.readInt(parcel, header);
                    break;
                default:
                    // Unknown field numbers are skipped using their header, so extra fields in the
                    // parcel do not break reading.
                    app.ads.ParcelUtils.skipField(parcel, header);
                    break;
            }
        }
        // The end position from validateHeader is checked once the loop stops.
        app.ads.ParcelUtils.ensureAtEnd(parcel, end);
        return new FlagRecord(firstInt, firstFlag, secondFlag, secondInt, thirdInt);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagRecord[size];
    }
}
