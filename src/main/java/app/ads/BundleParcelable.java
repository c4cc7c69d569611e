/*
 * Holds a message string and a Bundle of extras and writes them into a Parcel as one header-framed
 * record, with the string as field 1 and the bundle as field 2.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleParcelableCreator();
    public final Bundle extras;
    public final String message;

    public BundleParcelable(String str, Bundle bundle) {
        this.message = str;
        this.extras = bundle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishHeader after the field writes, so the
        // two calls have to bracket them.
        int beginHeader = MainThreadGuard.ParcelUtils.beginHeader(parcel);
        MainThreadGuard.ParcelUtils.writeString(parcel, 1, this.message, false);
        MainThreadGuard.ParcelUtils.writeBundle(parcel, 2, this.extras, false);
        MainThreadGuard.ParcelUtils.finishHeader(parcel, beginHeader);
    }
}
