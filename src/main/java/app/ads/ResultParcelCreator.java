package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader = ParcelUtils.readObjectHeader(parcel);
        byte[] data = null;
        int version = 0;
        while (parcel.dataPosition() < objectHeader) {
            int headerField = parcel.readInt();
            switch ((char) headerField) {
                case '\u0001':
                    version = ParcelUtils.readIntField(parcel, headerField);
                    break;
                case '\u0002':
                    data = ParcelUtils.readByteArray(parcel, headerField);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, headerField);
                    break;
            }
        }
        ParcelUtils.finishObject(parcel, objectHeader);
        return new VersionedBytes(version, data);
    }

    @Override
    public final Object[] newArray(int i) {
        return new VersionedBytes[i];
    }
}
