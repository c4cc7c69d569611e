/*
 * Holds an APIC picture frame: a MIME type, an optional description, a picture type and the raw
 * picture bytes, with equality by value and Parcel support. The Parcel constructor reads the
 * fields in the same order that writeToParcel writes them. Both constructors pass "APIC" to
 * StringWrapper.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApicFrame extends StringWrapper {
    public final String mimeType;
    public final String description;
    public final byte[] pictureData;
    public final int pictureType;
    public static final Parcelable.Creator<ApicFrame> CREATOR = new ValueCreator();

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 hash seeded with 527, and counts null strings as 0. For
        // example, pictureType 3 with both strings null and null data (Arrays.hashCode gives 0)
        // gives ((530*31)*31)*31 = 15789230. It hashes the same four fields that equals compares,
        // so equal frames get equal hashes.
        int hash = (((527
                + this.pictureType)
                * 31
                + (this.mimeType != null ? this.mimeType.hashCode() : 0))
                * 31
                + (this.description != null ? this.description.hashCode() : 0))
                * 31
                + Arrays.hashCode(this.pictureData);
        return hash;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Breaking out of this labeled block falls through to return true, while the inner false
        // branch returns early. The same reference is equal at once. Any other object must be
        // exactly ApicFrame and match on all four fields, with the picture bytes compared by
        // content.
        matched:
        {
            if (this != other) {
                if (other != null && ApicFrame.class == other.getClass()) {
                    ApicFrame frame = (ApicFrame) other;
                    if (this.pictureType == frame.pictureType
                            && BuildInfo.areEqual(this.mimeType, frame.mimeType)
                            && BuildInfo.areEqual(this.description, frame.description)
                            && Arrays.equals(this.pictureData, frame.pictureData)) {
                        break matched;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order is mimeType, description, pictureType, then pictureData. It must stay in
        // step with the Parcel constructor's read order, or values land in the wrong fields.
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.pictureType);
        parcel.writeByteArray(this.pictureData);
    }

    public ApicFrame(Parcel parcel) {
        super("APIC");
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.pictureType = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    public ApicFrame(String mimeType, byte[] pictureData) {
        super("APIC");
        // A frame built from only a MIME type and bytes gets no description and a fixed picture
        // type of 3.
        int pictureType = 3;
        this.mimeType = mimeType;
        this.description = null;
        this.pictureType = pictureType;
        this.pictureData = pictureData;
    }
}
