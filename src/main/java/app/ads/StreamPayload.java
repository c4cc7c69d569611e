/*
 * Immutable record of an input stream with its length and flags for seekability, last piece and
 * end of stream, holding exactly the values given to the constructor.
 */
package app.ads;

import java.io.InputStream;

public final class StreamPayload {
    public final InputStream stream;
    public final boolean isSeekable;
    public final boolean isLast;
    public final long length;
    public final boolean isEndOfStream;
    public StreamPayload(InputStream stream, boolean isSeekable, boolean isLast, long length, boolean isEndOfStream) {
        this.stream = stream;
        this.isSeekable = isSeekable;
        this.isLast = isLast;
        this.length = length;
        this.isEndOfStream = isEndOfStream;
    }
}
