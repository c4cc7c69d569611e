/*
 * Parcelable record of a name, a timestamp, RequestHolder2 extras and a Bundle, written as fields
 * 1 to 4 inside a ParcelUtils object header and recreated through CREATOR.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;


public final class ParcelableBundle extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableBundle> CREATOR = new ParcelableBundleCreator();
    public final String name;
    public final Bundle bundle;
    public long timestamp;
    public RequestHolder2 extras;

    public ParcelableBundle(String name, long timestamp, RequestHolder2 extras, Bundle bundle) {
        this.name = name;
        this.timestamp = timestamp;
        this.extras = extras;
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeString(parcel, 1, this.name, false);
        long time = this.timestamp;
        // The long timestamp is written as a constant int followed by the value, while the other
        // fields go through ParcelUtils helpers, and the flags argument is passed on when the
        // extras are written.
        parcel.writeInt(524290);
        parcel.writeLong(time);
        ParcelUtils.writeParcelable(parcel, 3, this.extras, i, false);
        ParcelUtils.writeBundle(parcel, 4, this.bundle, false);
        ParcelUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
