/*
 * Immutable value holding the positions, sizes and timestamp of a motion photo's still image and
 * video parts, with value equality, a readable string and Parcel support. The Parcel constructor
 * reads the five longs in exactly the order writeToParcel writes them, so the two must change
 * together.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    /**
     * Creator that Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MotionPhotoMetadata> CREATOR =
            new ParcelCreator3();

    public MotionPhotoMetadata(
            long photoStartPosition,
            long photoSize,
            long photoPresentationTimestampUs,
            long videoStartPosition,
            long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    /**
     * The order must match writeToParcel: photo start, photo size, timestamp, video start, video
     * size.
     */
    public MotionPhotoMetadata(Parcel in) {
        photoStartPosition = in.readLong();
        photoSize = in.readLong();
        photoPresentationTimestampUs = in.readLong();
        videoStartPosition = in.readLong();
        videoSize = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only MotionPhotoMetadata
        // instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MotionPhotoMetadata that = (MotionPhotoMetadata) o;
        return photoStartPosition == that.photoStartPosition
                && photoSize == that.photoSize
                && photoPresentationTimestampUs == that.photoPresentationTimestampUs
                && videoStartPosition == that.videoStartPosition
                && videoSize == that.videoSize;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low halves, then combines the results
        // with the 31 multiplier over the same fields as equals. For example, 2^32+1 folds to 0
        // because its halves cancel.
        int result = 17;
        result = 31 * result + (int) (photoStartPosition ^ (photoStartPosition >>> 32));
        result = 31 * result + (int) (photoSize ^ (photoSize >>> 32));
        result = 31 * result + (int) (photoPresentationTimestampUs ^ (photoPresentationTimestampUs >>> 32));
        result = 31 * result + (int) (videoStartPosition ^ (videoStartPosition >>> 32));
        result = 31 * result + (int) (videoSize ^ (videoSize >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "Motion photo metadata: photoStartPosition="
                + photoStartPosition
                + ", photoSize="
                + photoSize
                + ", photoPresentationTimestampUs="
                + photoPresentationTimestampUs
                + ", videoStartPosition="
                + videoStartPosition
                + ", videoSize="
                + videoSize;
    }

    @Override
    public void populateMediaMetadata(MessageBuilder10 mediaMetadata) {}

    @Override
    public int describeContents() {
        // No file descriptors are written, so the contents flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(photoStartPosition);
        dest.writeLong(photoSize);
        dest.writeLong(photoPresentationTimestampUs);
        dest.writeLong(videoStartPosition);
        dest.writeLong(videoSize);
    }

}
