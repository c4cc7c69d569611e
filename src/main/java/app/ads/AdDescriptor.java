package app.ads;

import android.os.Parcel;

/**
 * Two numbers and a text of an ad response parcel (fields 1, 2 and 3), with the parcel's version
 * code (field 1000). Read back by {@link StatusInfoCreator}.
 */
public final class AdDescriptor extends ParcelableBase {
    public static final StatusInfoCreator CREATOR = new StatusInfoCreator();

    public final int versionCode;
    public final int primaryValue;
    public final String text;
    public final int secondaryValue;

    public AdDescriptor(int versionCode, int primaryValue, String text, int secondaryValue) {
        this.versionCode = versionCode;
        this.primaryValue = primaryValue;
        this.text = text;
        this.secondaryValue = secondaryValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, this.primaryValue);
        ParcelUtils.writeString(parcel, 2, this.text, false);
        ParcelUtils.writeInt(parcel, 3, this.secondaryValue);
        ParcelUtils.writeInt(parcel, 1000, this.versionCode);
        ParcelUtils.finishObjectHeader(parcel, start);
    }
}
