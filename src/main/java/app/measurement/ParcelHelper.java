package app.measurement;

import android.os.BadParcelableException;
import android.os.Parcel;

/** The binder parcel helpers of the measurement interfaces (those of app.ads.ParcelUtils, and the end check). */
public final class ParcelHelper extends app.ads.ParcelUtils {

    /** Throws when the parcel holds data the call did not read. */
    public static void checkNoMoreData(Parcel parcel) {
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }

    /** Throws when a field's size is not the one its type takes. */
    public static void validateSize(Parcel parcel, int header, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }
}
