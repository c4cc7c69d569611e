/*
 * A Parcelable holding a version, a tag and a payload string. The two-argument constructor fixes
 * the version at 1. writeToParcel writes the fields inside a header that ParcelableKeyValueCreator
 * must read in the same order.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableKeyValue extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableKeyValue> CREATOR = new ParcelableKeyValueCreator();
    public final String payload;
    public final String tag;
    public final int version;

    public ParcelableKeyValue(int i, String str, String str2) {
        this.version = i;
        this.tag = str;
        this.payload = str2;
    }

    public ParcelableKeyValue(String str, String str2) {
        this.version = 1;
        this.tag = str;
        this.payload = str2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The saved position lets finishHeader go back and fill in the header once all three
        // fields have been written.
        int headerPosition = ParcelUtils.beginHeader(parcel);
        int i2 = this.version;
        // Header of field 1 with a four-byte value.
        parcel.writeInt(262145);
        parcel.writeInt(i2);
        // The tag and payload are written as fields 2 and 3, after the version.
        ParcelUtils.writeString(parcel, 2, this.tag, false);
        ParcelUtils.writeString(parcel, 3, this.payload, false);
        ParcelUtils.finishHeader(parcel, headerPosition);
    }
}
