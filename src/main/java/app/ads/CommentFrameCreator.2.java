package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds a CommentFrame and makes arrays of the requested length.
 */
public final class CommentFrameCreator
implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new CommentFrame(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CommentFrame[n];
    }
}
