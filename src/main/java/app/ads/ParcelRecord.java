/*
 * Carries a request id and two string arrays across a parcel in the safe-parcel layout, written
 * inside one object header under ids 1, 2 and 3.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A safe parcel of a request id and two string arrays (fields 1 to 3), as {@link RecordCreator}
 * reads it.
 */
public final class ParcelRecord extends ParcelableBase {
    public static final Parcelable.Creator<ParcelRecord> CREATOR = new RecordCreator();

    public final String requestId;
    public final String[] first;
    public final String[] second;

    public ParcelRecord(String requestId, String[] first, String[] second) {
        this.requestId = requestId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelUtils.beginObjectHeader(out);
        // With nullable false, a null id or array is left out of the parcel rather than written as
        // an empty field.
        ParcelUtils.writeString(out, 1, this.requestId, false);
        ParcelUtils.writeStringArray(out, 2, this.first, false);
        ParcelUtils.writeStringArray(out, 3, this.second, false);
        ParcelUtils.finishObjectHeader(out, start);
    }
}
