package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = ParcelUtils.readHeader(parcel);
        int flags = 0;
        String appId = null;
        String sessionId = null;
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    flags = ParcelUtils.readIntField(parcel, field);
                    break;
                case '\u0002':
                    appId = ParcelUtils.readStringField(parcel, field);
                    break;
                case '\u0003':
                    sessionId = ParcelUtils.readStringField(parcel, field);
                    break;
                default:
                    ParcelUtils.skipUnknownField(parcel, field);
                    break;
            }
        }
        ParcelUtils.ensureAtEnd(parcel, start);
        return new GassRequestParcel(flags, appId, sessionId);
    }

    @Override
    public final Object[] newArray(int n) {
        return new GassRequestParcel[n];
    }
}
