/*
 * Carries the outcome of a service connection across a Parcel as tagged fields 1 to 4 (version,
 * error code, resolution intent, message), which CREATOR reads back in any order up to the
 * object's end. The two short constructors fix the version at 1 and leave the message null, and
 * SUCCESS is a shared instance with error code 0. Equality and hashing leave versionCode out, so
 * two results that differ only in version compare equal.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.ads.ParcelUtils;
import app.ads.ParcelableBase;

/**
 * The outcome of connecting to a service: an error code (0 is success), the intent that resolves
 * the error when there is one, and a message.
 */
public final class ConnectionResult extends ParcelableBase {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            // The value returned here is used as the end position of this object's data, and the
            // loop below reads field headers until the parcel position reaches it.
            int end = ParcelUtils.readHeader(parcel);
            // These defaults stand for fields missing from the parcel; for example, a parcel
            // without field 2 yields errorCode 0, which isSuccess reports as success.
            int versionCode = 0;
            int errorCode = 0;
            PendingIntent pendingIntent = null;
            String errorMessage = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // Fields are matched by id rather than by position, so their order in the parcel
                // does not matter, and a repeated id keeps the last value read.
                switch (ParcelUtils.getFieldId(header)) {
                    case 1:
                        versionCode = ParcelUtils.readInt(parcel, header);
                        break;
                    case 2:
                        errorCode = ParcelUtils.readInt(parcel, header);
                        break;
                    case 3:
                        pendingIntent = ParcelUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    case 4:
                        errorMessage = ParcelUtils.readString(parcel, header);
                        break;
                    default:
                        // Ids other than 1 to 4 go to skipUnknownField, and the loop then
                        // continues with the next header.
                        ParcelUtils.skipUnknownField(parcel, header);
                        break;
                }
            }
            ParcelUtils.ensureAtEnd(parcel, end);
            return new ConnectionResult(versionCode, errorCode, pendingIntent, errorMessage);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int versionCode;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public ConnectionResult(int versionCode, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        // Both short constructors write version 1, so only the four-argument constructor and
        // CREATOR can set another version.
        this(1, errorCode, pendingIntent, null);
    }

    public ConnectionResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** True when the error can be resolved by starting the pending intent. */
    public boolean hasResolution() {
        // A success never reports a resolution, even when an intent is present: errorCode 0 with a
        // non-null intent gives false.
        return errorCode != 0 && pendingIntent != null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelUtils.beginObjectHeader(parcel);
        ParcelUtils.writeInt(parcel, 1, versionCode);
        ParcelUtils.writeInt(parcel, 2, errorCode);
        // The ids written here must match the cases in CREATOR, or a round trip puts values in the
        // wrong fields.
        ParcelUtils.writeParcelable(parcel, 3, pendingIntent, flags, false);
        ParcelUtils.writeString(parcel, 4, errorMessage, false);
        ParcelUtils.finishObjectHeader(parcel, start);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ConnectionResult)) {
            return false;
        }
        ConnectionResult that = (ConnectionResult) other;
        // versionCode is left out here and in hashCode alike, so equal objects keep equal hashes.
        return errorCode == that.errorCode && ParcelUtils.equal(pendingIntent, that.pendingIntent)
                && ParcelUtils.equal(errorMessage, that.errorMessage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {errorCode, pendingIntent, errorMessage});
    }

    @Override
    public String toString() {
        // The labels differ from the field names: errorCode prints as statusCode and pendingIntent
        // as resolution.
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + pendingIntent + ", message=" + errorMessage + "}";
    }
}
