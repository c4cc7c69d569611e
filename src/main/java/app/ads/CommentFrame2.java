/*
 * Represents a comment entry with language, description and text, tagged with the id "COMM" passed
 * to StringWrapper and able to travel through an Android Parcel. writeToParcel and the Parcel
 * constructor must keep the same field order: language, then description, then text. equals and
 * hashCode compare all three fields and treat null values safely.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import util.text.TextUtils2;

public final class CommentFrame2 extends StringWrapper {
    public static final Parcelable.Creator<CommentFrame2> CREATOR = new CommentFrameCreator();
    public final String description;
    public final String language;
    public final String text;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }

    public CommentFrame2(Parcel parcel) {
        super("COMM");
        // Reads the strings in exactly the order writeToParcel writes them; any change to one side
        // must be made to the other.
        String language = parcel.readString();
        int version = BuildInfo.SDK_INT;
        this.language = language;
        this.description = parcel.readString();
        this.text = parcel.readString();
    }

    public CommentFrame2(String str, String str2, String str3) {
        super("COMM");
        this.language = str;
        this.description = str2;
        this.text = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CommentFrame2.class != obj.getClass()) {
            return false;
        }
        CommentFrame2 commentFrame2 = (CommentFrame2) obj;
        // The exact class check means a subclass instance never equals this one, even with
        // identical fields.
        if (!BuildInfo.areEqual(this.description, commentFrame2.description) || !BuildInfo.areEqual(this.language, commentFrame2.language) || !BuildInfo.areEqual(this.text, commentFrame2.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.language;
        int i = 0;
        // Starts from 527 and multiplies by 31 per field, with a null field adding 0. For example,
        // all three fields null give (527·31)·31 = 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.text;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.value;
        String str2 = this.language;
        String str3 = this.description;
        int length = String.valueOf(str).length();
        int length2 = String.valueOf(str2).length();
        int length3 = String.valueOf(str3).length();
        // Pre-sizes the builder from the lengths of the id, language and description plus 25 for
        // the label text; the builder still grows if that falls short. The text field is left out
        // of the output.
        StringBuilder sb = new StringBuilder(TextUtils2.sumInts(length, 25, length2, length3));
        TextUtils2.appendFourTo(sb, str, ": language=", str2, ", description=");
        sb.append(str3);
        return sb.toString();
    }
}
