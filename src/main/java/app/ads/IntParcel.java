package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Holds one int, written as field 2. CREATOR must read the same layout.
 */
public final class IntParcel extends ParcelableBase {
    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreatorInt();

    public final int intValue;

    public IntParcel(int value) {
        this.intValue = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // start goes back to finishHeader, so every field write must come between the two calls.
        int start = ParcelUtils.beginHeader(parcel);
        int intValue = this.intValue;
        // Field header: size 4 in the high half, field id 2 in the low half.
        parcel.writeInt(262146);
        parcel.writeInt(intValue);
        ParcelUtils.finishHeader(parcel, start);
    }
}
