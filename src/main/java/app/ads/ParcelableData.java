package app.ads;

import android.os.Parcelable;
import android.os.Parcel;

/**
 * Three fields sent across the binder and read back by ParcelableDataCreator: an int (field 1),
 * a byte array (field 2) and a second int (field 3).
 */
public final class ParcelableData extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new ParcelableDataCreator();

    public final int version;
    public final byte[] data;
    public final int extraValue;

    public ParcelableData(int version, byte[] data, int extraValue) {
        this.version = version;
        this.data = data;
        this.extraValue = extraValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, this.version);
        ParcelUtils.writeByteArray(parcel, 2, this.data, false);
        ParcelUtils.writeInt(parcel, 3, this.extraValue);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
