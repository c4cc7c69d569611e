package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import common.safeparcel.ParcelReader;

public final class ParcelCreatorInt implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new IntParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int total = ParcelReader.validateObjectHeader(in);
        int v = 0;
        while (in.dataPosition() < total) {
            int header = in.readInt();
            // The low 16 bits of the header hold the field id; only field 2 is read.
            if ((char) header != 2) {
                ParcelReader.skipUnknownField(in, header);
                continue;
            }
            v = ParcelReader.readInt(in, header);
        }
        ParcelReader.ensureAtEnd(in, total);
        return new IntParcel(v);
    }
}
