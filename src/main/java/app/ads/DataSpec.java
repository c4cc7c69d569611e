package app.ads;

import android.net.Uri;

import java.util.Map;

/**
 * Where a piece of media data is read from: the uri, the position in the resource, and how many
 * bytes (-1 when unbounded).
 */
public final class DataSpec {
    public final Uri uri;
    public final long absolutePosition;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long absolutePosition, long position, long length, int flags) {
        this.uri = uri;
        this.absolutePosition = absolutePosition;
        this.position = position;
        this.length = length;
    }

    public DataSpec(Uri uri, byte[] httpBody, long absolutePosition, long position, long length) {
        this(uri, absolutePosition, position, length, 0);
    }

    /**
     * The absolute position is the uri's offset plus the position within it.
     */
    public DataSpec(Uri uri, long uriPositionOffset, int httpMethod, Map<String, String> headers,
            long position, long length, int flags) {
        this(uri, uriPositionOffset + position, position, length, flags);
    }
}
