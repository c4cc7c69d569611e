package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a {@link CodecFormat} back in the order its writeToParcel writes it. */
public final class CodecFormatCreator implements Parcelable.Creator<CodecFormat> {
    @Override
    public final CodecFormat createFromParcel(Parcel parcel) {
        return new CodecFormat(parcel);
    }

    @Override
    public final CodecFormat[] newArray(int size) {
        return new CodecFormat[size];
    }
}
