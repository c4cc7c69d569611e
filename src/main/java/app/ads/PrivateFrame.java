/*
 * Tagged frame holding an owner string and raw bytes, passed to the parent with a fixed
 * four-letter tag. It can be parcelled and compared by value. The Parcel constructor and
 * writeToParcel must keep the same order: owner string first, then the byte array.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import util.text.TextUtils2;

public final class PrivateFrame extends StringWrapper {
    public static final Parcelable.Creator<PrivateFrame> CREATOR = new PrivateFrameCreator();
    public final byte[] data;
    public final String owner;

    public PrivateFrame(Parcel in) {
        super("PRIV");
        this.owner = in.readString();
        int version = BuildInfo.SDK_INT;
        this.data = in.createByteArray();
    }

    public PrivateFrame(String owner, byte[] data) {
        super("PRIV");
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PrivateFrame.class != o.getClass()) {
            return false;
        }
        PrivateFrame priv = (PrivateFrame) o;
        // Requires the exact same class, compares owner through BuildInfo.areEqual and data by
        // content, not by reference.
        return BuildInfo.areEqual(this.owner, priv.owner) && Arrays.equals(this.data, priv.data);
    }

    @Override
    public final int hashCode() {
        // A null owner counts as 0; with a null owner and null data the result is (0+527)*31+0 =
        // 16337.
        int owner = 0;
        if (this.owner != null) {
            owner = this.owner.hashCode();
        }
        return ((owner + 527) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String value = this.value;
        String owner = this.owner;
        // Capacity is value length + 8 for ": owner=" + owner length; String.valueOf makes a null
        // count as the four characters of "null".
        return TextUtils2.appendThree(new StringBuilder(String.valueOf(value).length() + 8 + String.valueOf(owner).length()), value, ": owner=", owner);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.owner);
        out.writeByteArray(this.data);
    }
}
