/*
 * Carries a three-part version across a binder as a field-tagged parcel. writeToParcel puts fields
 * 1, 2 and 3 inside an object header, and CREATOR reads fields by id until the header's end, so
 * the reader does not depend on field order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A version (major.minor.micro) sent across the binder: what a mediation adapter and its SDK
 * report of themselves. Fields 1 to 3.
 */
public final class VersionInfoParcel extends ParcelableBase {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR =
            new Parcelable.Creator<VersionInfoParcel>() {
                @Override
                public VersionInfoParcel createFromParcel(Parcel parcel) {
                    // The returned value is the parcel position where this object ends; the loop
                    // stops there, so data after this object in the same parcel is left unread.
                    int end = ParcelUtils.validateObjectHeader(parcel);
                    // A field that never appears keeps 0; e.g. a parcel holding only id 1 = 4 and
                    // id 3 = 7 reads as 4.0.7.
                    int major = 0;
                    int minor = 0;
                    int micro = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch (ParcelUtils.getFieldId(header)) {
                            case 1:
                                major = ParcelUtils.readInt(parcel, header);
                                break;
                            case 2:
                                minor = ParcelUtils.readInt(parcel, header);
                                break;
                            case 3:
                                micro = ParcelUtils.readInt(parcel, header);
                                break;
                            default:
                                // Ids other than 1 to 3 are skipped, so a writer that adds fields
                                // can still be read here.
                                ParcelUtils.skipUnknownField(parcel, header);
                        }
                    }
                    ParcelUtils.ensureAtEnd(parcel, end);
                    return new VersionInfoParcel(major, minor, micro);
                }

                @Override
                public VersionInfoParcel[] newArray(int size) {
                    return new VersionInfoParcel[size];
                }
            };

    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfoParcel(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // start is handed to finishObjectHeader after the three fields, and the two calls must
        // bracket them for the reader's validateObjectHeader to find the end.
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, major);
        ParcelUtils.writeInt(parcel, 2, minor);
        ParcelUtils.writeInt(parcel, 3, micro);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
