/*
 * Keeps an ID3 internal frame's three strings, writes them to a parcel in a fixed order, and
 * compares and hashes frames by all three values, with null allowed in each.
 */
package app.ads;

import android.os.Parcel;

/**
 * An ID3 internal frame ("----", ExoPlayer's InternalFrame): a text stored under a domain
 * (language here) and a description. PatternMatcher reads the encoder's gapless info from one.
 */
public final class TextFrame extends StringWrapper {
    public final String language;
    public final String description;
    public final String text;

    public TextFrame(String language, String description, String text) {
        super("----");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The strings go out in the order language, description, text, and whatever reads the
        // parcel back must read them in that same order.
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared rather than using instanceof, so an object of any other
        // class never equals a TextFrame.
        if (obj == null || TextFrame.class != obj.getClass()) {
            return false;
        }
        TextFrame other = (TextFrame) obj;
        return BuildInfo.areEqual(this.language, other.language)
                && BuildInfo.areEqual(this.description, other.description)
                && BuildInfo.areEqual(this.text, other.text);
    }

    @Override
    public final int hashCode() {
        // Null fields count as 0, so a frame with all three null hashes to ((17*31)*31)*31 =
        // 506447.
        int result = 17;
        result = 31 * result + (this.language != null ? this.language.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        return 31 * result + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text itself is left out of this string.
        return this.value + ": domain=" + this.language + ", description=" + this.description;
    }
}
