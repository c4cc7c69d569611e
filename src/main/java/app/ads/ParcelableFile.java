/*
 * Carries a file's MIME type, name, description and bytes, and can be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the three strings and then the byte array, and the
 * Parcel constructor reads them back in that same order, so the two must change together. Equality
 * and hashing cover all four fields and compare the byte arrays by content. The string form starts
 * with the inherited value, which both constructors set to the empty string.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import util.text.TextUtils2;

/**
 * A file with MIME type, file name, description and data that can be parceled.
 */
public final class ParcelableFile extends StringWrapper {
    public static final Parcelable.Creator<ParcelableFile> CREATOR = new ParcelableFileCreator();

    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public ParcelableFile(String value, String filename, String description, byte[] data) {
        // The wrapped string is always empty here; it only appears as the prefix of toString.
        super("");
        mimeType = value;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    public ParcelableFile(Parcel in) {
        super("");
        // Reads follow the write order of writeToParcel: MIME type, file name, description, then
        // the byte array.
        String type = in.readString();
        // Unused read of BuildInfo.SDK_INT; it initializes BuildInfo.
        int sdkInt = BuildInfo.SDK_INT;
        mimeType = type;
        filename = in.readString();
        description = in.readString();
        data = in.createByteArray();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ParcelableFile.class != object.getClass()) {
            return false;
        }
        ParcelableFile that = (ParcelableFile) object;
        // Strings are compared with BuildInfo.areEqual, and data is compared element by element
        // with Arrays.equals, so separate arrays holding the same bytes match.
        if (!BuildInfo.areEqual(this.mimeType, that.mimeType) || !BuildInfo.areEqual(this.filename, that.filename) || !BuildInfo.areEqual(this.description, that.description) || !Arrays.equals(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;

        String str = this.mimeType;
        // A null field adds 0, so a null MIME type gives (0+527)*31 = 16337 as the starting value.
        int hashCode = (((str != null ? str.hashCode() : 0) + 527) * 31);

        String str2 = this.filename;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;

        String str3 = this.description;
        if (str3 != null) {
            result = str3.hashCode();
        }
        // Arrays.hashCode hashes the bytes by content, which agrees with the Arrays.equals test in
        // equals.
        return ((hashCode2 + result) * 31) + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        String str = this.value;
        String str2 = this.mimeType;
        String str3 = this.filename;
        String str4 = this.description;
        String sb = str;
        // The capacity is the four lengths plus 36, the combined length of the three labels
        // (11+11+14). String.valueOf turns a null field into "null", so the length calls cannot
        // fail.
        StringBuilder result = new StringBuilder(String.valueOf(sb).length() + 36 + String.valueOf(str2).length() + String.valueOf(str3).length() + String.valueOf(str4).length());
        TextUtils2.appendFourTo(result, sb, ": mimeType=", str2, ", filename=");
        // With the empty value, a result reads like ": mimeType=text/plain, filename=a.txt,
        // description=doc".
        return TextUtils2.appendThree(result, str3, ", description=", str4);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.mimeType);
        out.writeString(filename);
        out.writeString(this.description);
        out.writeByteArray(this.data);
    }
}
