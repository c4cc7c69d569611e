package app.ads;

import android.os.Parcel;

/**
 * The ad configuration that the request parcel ({@link ResponseParcel}) writes as its field 46.
 * No file of the first commit builds one or reads a field of it, so it carries no field: it is
 * written as an empty safe-parcel object.
 */
public final class AdConfigParcel extends ParcelableBase {

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
