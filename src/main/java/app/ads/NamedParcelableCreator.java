package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a NamedParcelable back from the fields its writeToParcel wrote. */
public final class NamedParcelableCreator implements Parcelable.Creator<NamedParcelable> {
    @Override
    public final NamedParcelable createFromParcel(Parcel parcel) {
        return new NamedParcelable(parcel);
    }

    @Override
    public final NamedParcelable[] newArray(int size) {
        return new NamedParcelable[size];
    }
}
