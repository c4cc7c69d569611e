/*
 * Writes the key and then the value to a parcel as two strings, and CREATOR reads them back in
 * that same order, so both sides must change together.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

/** One "key=value" Vorbis comment of a FLAC or Ogg stream, as a metadata entry. */
public final class VorbisComment implements MetadataEntry {
    public static final Parcelable.Creator<VorbisComment> CREATOR =
            new Parcelable.Creator<VorbisComment>() {
                @Override
                public VorbisComment createFromParcel(Parcel in) {
                    // Java evaluates arguments left to right, so the first string read becomes the
                    // key.
                    return new VorbisComment(in.readString(), in.readString());
                }

                @Override
                public VorbisComment[] newArray(int size) {
                    return new VorbisComment[size];
                }
            };

    public final String key;
    public final String value;

    public VorbisComment(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VorbisComment other = (VorbisComment) obj;
        // Equal only when both key and value match, and both fields are dereferenced here, so
        // neither may be null.
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // 527 is 17 times 31. For example, key "a" (hash 97) and value "b" (hash 98) give (527 +
        // 97) * 31 + 98 = 19442.
        return (527 + key.hashCode()) * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "VC: " + key + "=" + value;
    }
}
