/*
 * Rebuilds CommentFrame2 objects from a Parcel and allocates typed arrays of them for Parcelable
 * unmarshalling.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame2(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CommentFrame2[size];
    }
}
