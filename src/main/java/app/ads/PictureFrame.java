/*
 * A picture metadata entry carrying a picture type, MIME type, description, width, height, color
 * depth, color count and raw image bytes. It can be sent through an Android Parcel and copied into
 * a MessageBuilder10. The Parcel constructor reads fields in the order writeToParcel writes them,
 * so a change to one needs a matching change to the other. equals and hashCode cover all eight
 * fields and compare the bytes by content.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PictureFrame implements MetadataEntry {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PictureFrame> CREATOR = new ParcelCreatorObject();

    /**
     * The type of the attached picture
     */
    public final int pictureType;

    /**
     * The MIME type of attached picture data
     */
    public final String mimeType;

    /**
     * The attached picture's description
     */
    public final String description;

    /**
     * The width of the attached picture's drawing area, in pixels
     */
    public final int width;

    /**
     * The height of the attached picture's drawing area, in pixels
     */
    public final int height;

    /**
     * The color depth of the attached picture
     */
    public final int depth;

    /**
     * The number of colors in the attached picture
     */
    public final int colors;

    /**
     * The attached picture data
     */
    public final byte[] pictureData;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    public PictureFrame(Parcel in) {
        pictureType = in.readInt();
        mimeType = in.readString();
        int defaultValue = BuildInfo.SDK_INT;
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        depth = in.readInt();
        colors = in.readInt();
        // createByteArray returns null when a null array was written.
        pictureData = in.createByteArray();
    }

    @Override
    public void populateMediaMetadata(MessageBuilder10 mediaMetadata) {
        // Only the picture bytes and the picture type reach the metadata builder; the MIME type,
        // description and dimensions are not passed on.
        mediaMetadata.setPayload(pictureData, pictureType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // The dimensions, color fields and picture bytes are left out of the text.
        return "Picture: mimeType=" + mimeType + ", description=" + description;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // getClass is compared rather than using instanceof, so a subclass instance never equals a
        // PictureFrame.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PictureFrame other = (PictureFrame) obj;
        // mimeType and description are dereferenced directly here and in hashCode, so both must be
        // non-null for these methods to work.
        return pictureType == other.pictureType
                && mimeType.equals(other.mimeType)
                && description.equals(other.description)
                && width == other.width
                && height == other.height
                && depth == other.depth
                && colors == other.colors
                && Arrays.equals(pictureData, other.pictureData);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; Arrays.hashCode hashes the
        // bytes by content, matching Arrays.equals above.
        int result = 17;
        result = 31 * result + pictureType;
        result = 31 * result + mimeType.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + depth;
        result = 31 * result + colors;
        result = 31 * result + Arrays.hashCode(pictureData);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order pictureType, mimeType, description, width, height, depth, colors,
        // pictureData must match the Parcel constructor.
        dest.writeInt(pictureType);
        dest.writeString(mimeType);
        dest.writeString(description);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(depth);
        dest.writeInt(colors);
        dest.writeByteArray(pictureData);
    }

}
