package app.ads;

import android.os.Parcel;
import android.os.Parcelable;


public final class StringPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelUtils.readHeader(parcel);
        String string = null;
        String string2 = null;
        int readI = 0;
        int readI2 = 0;
        int readI3 = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            char c = (char) readHeader;
            if (c != '\u0001') {
                if (c != '\u0002') {
                    if (c != '\u0003') {
                        if (c != '\u0004') {
                            if (c != '\u0005') {
                                ParcelUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                readI3 = ParcelUtils.readInteger(parcel, readHeader);
                            }
                        } else {
                            string2 = ParcelUtils.readString(parcel, readHeader);
                        }
                    } else {
                        string = ParcelUtils.readString(parcel, readHeader);
                    }
                } else {
                    readI2 = ParcelUtils.readInteger(parcel, readHeader);
                }
            } else {
                readI = ParcelUtils.readInteger(parcel, readHeader);
            }
        }
        ParcelUtils.validateEnd(parcel, validateObjectHeader);
        return new AdInfoParcel(readI, readI2, readI3, string, string2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdInfoParcel[i];
    }
}
