package app.ads;

import android.os.Parcelable;

/**
 * One entry of a track's metadata (a picture, a motion-photo marker, a text frame...). An entry
 * that carries something the media metadata shows puts it into the builder; the others (most
 * ID3 frames here) add nothing, so that is what the default does.
 */
public interface MetadataEntry extends Parcelable {
    default void populateMediaMetadata(MessageBuilder10 mediaMetadata) {
    }
}
