package app.ads;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;


public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        ParcelFileDescriptor parcelFileDescriptor = null;
        long j = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != '\u0002') {
                if (c != '\u0003') {
                    if (c != '\u0004') {
                        if (c != '\u0005') {
                            if (c != '\u0006') {
                                ParcelUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                z3 = ParcelUtils.readBoolean(parcel, readHeader);
                            }
                        } else {
                            j = ParcelUtils.readLong(parcel, readHeader);
                        }
                    } else {
                        z2 = ParcelUtils.readBoolean(parcel, readHeader);
                    }
                } else {
                    z = ParcelUtils.readBoolean(parcel, readHeader);
                }
            } else {
                parcelFileDescriptor = ParcelUtils.readParcelable(parcel, readHeader, ParcelFileDescriptor.CREATOR);
            }
        }
        ParcelUtils.validateEnd(parcel, validateObjectHeader);
        return new ParcelableStream(parcelFileDescriptor, z, z2, j, z3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableStream[i];
    }
}
