package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class GassRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int start = Library.MainThreadGuard.ParcelFieldReader.beginHeader(parcel);
        int flags = 0;
        String appId = null;
        String sessionId = null;
        while (parcel.dataPosition() < start) {
            int field = parcel.readInt();
            switch ((char) field) {
                case '\u0001':
                    flags = Library.MainThreadGuard.ParcelFieldReader.readIntField(parcel, field);
                    break;
                case '\u0002':
                    appId = Library.MainThreadGuard.ParcelFieldReader.readStringField(parcel, field);
                    break;
                case '\u0003':
                    sessionId = Library.MainThreadGuard.ParcelFieldReader.readStringField(parcel, field);
                    break;
                default:
                    Library.MainThreadGuard.ParcelFieldReader.skipUnknownField(parcel, field);
                    break;
            }
        }
        Library.MainThreadGuard.ParcelFieldReader.finishHeader(parcel, start);
        return new GassRequestParcel(flags, appId, sessionId);
    }

    @Override
    public final Object[] newArray(int n) {
        return new GassRequestParcel[n];
    }
}
