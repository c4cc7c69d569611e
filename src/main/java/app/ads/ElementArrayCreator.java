package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an ElementArray from the parcel its writeToParcel wrote.
 */
public final class ElementArrayCreator implements Parcelable.Creator<ElementArray> {
    @Override
    public final ElementArray createFromParcel(Parcel parcel) {
        return new ElementArray(parcel);
    }

    @Override
    public final ElementArray[] newArray(int size) {
        return new ElementArray[size];
    }
}
