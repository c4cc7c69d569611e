package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An ad request and a string as a parcel: field 2 is the request, field 3 the string (what
 * {@link ResultCreator2} reads back; it makes one with null for a field the parcel lacks). No
 * caller in the tree reads either field beyond the parcel.
 */
public final class AdRequestHolder extends ParcelableBase {
    public static final Parcelable.Creator<AdRequestHolder> CREATOR = new ResultCreator2();

    public final AdRequestParams request;
    public final String value;

    public AdRequestHolder(AdRequestParams request, String value) {
        this.request = request;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeParcelable(parcel, 2, this.request, flags, false);
        ParcelUtils.writeString(parcel, 3, this.value, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
