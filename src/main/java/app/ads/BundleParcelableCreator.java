/*
 * Rebuilds a BundleParcelable from a parcel by reading one field after another, each with its own
 * int header whose low 16 bits give the field number. Field 1 fills the message, field 2 the
 * extras, and any other number goes to skipUnknownField.
 */
package app.ads;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link BundleParcelable} back from its fields 1 (message) and 2 (extras). */
public final class BundleParcelableCreator implements Parcelable.Creator<BundleParcelable> {

    @Override
    public BundleParcelable createFromParcel(Parcel parcel) {
        // Fields are read until the parcel position reaches end. A field that is absent leaves its
        // value null.
        int end = ParcelUtils.validateObjectHeader(parcel);
        String message = null;
        Bundle extras = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    message = ParcelUtils.createString(parcel, header);
                    break;
                case 2:
                    extras = ParcelUtils.createBundle(parcel, header);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, end);
        return new BundleParcelable(message, extras);
    }

    @Override
    public BundleParcelable[] newArray(int size) {
        return new BundleParcelable[size];
    }
}
