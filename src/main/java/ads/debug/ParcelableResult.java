/*
 * Parcelable pair of a message and an integer code, written inside a header-framed block with the
 * message as field 1 followed by the code as an int.
 */
package ads.debug;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.ParcelableBase;

public final class ParcelableResult extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator();

    public final String message;
    public final int code;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int offset = app.ads.ParcelUtils.beginHeader(parcel);
        app.ads.ParcelUtils.writeString(parcel, 1, this.message, false);
        int length = this.code;
        parcel.writeInt(262146);
        parcel.writeInt(length);
        app.ads.ParcelUtils.finishHeader(parcel, offset);
    }

    public ParcelableResult(String message, int code) {
        super();
        // A null message is stored as an empty string, so message is never null after
        // construction.
        if (message == null) {
            message = "";
        }
        this.message = message;
        this.code = code;
    }
}
