package app.ads;

import android.os.Parcelable;

/**
 * Base of the parcelables written in the safe-parcel layout of {@link ParcelUtils}: each
 * subclass writes its own fields; none carries file descriptors.
 */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
