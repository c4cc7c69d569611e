/*
 * Parcelable that pairs a string value with a byte array; equality and hashing cover both, and
 * equals requires exactly the same class.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import util.text.TextUtils2;

public final class ParcelableByteData extends StringWrapper {
    public static final Parcelable.Creator<ParcelableByteData> CREATOR = new ParcelableByteDataCreator();
    public final byte[] data;

    /**
     * Reads the string and then the byte array, the same order in which writeToParcel writes them;
     * the two must stay in step.
     */
    public ParcelableByteData(Parcel parcel) {
        super(parcel.readString());
        this.data = parcel.createByteArray();
    }

    public ParcelableByteData(String str, byte[] bArr) {
        super(str);
        this.data = bArr;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParcelableByteData.class != obj.getClass()) {
            return false;
        }
        ParcelableByteData parcelableByteData = (ParcelableByteData) obj;
        return this.value.equals(parcelableByteData.value) && Arrays.equals(this.data, parcelableByteData.data);
    }

    @Override 
    public final int hashCode() {
        int hash = TextUtils2.hashTimes(this.value, 527, 31);
        // The byte contents hash through Arrays.hashCode, so distinct arrays with equal contents
        // give the same hash, matching equals.
        return Arrays.hashCode(this.data) + hash;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.value);
        parcel.writeByteArray(this.data);
    }
}
