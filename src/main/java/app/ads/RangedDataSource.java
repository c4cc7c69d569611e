/*
 * Presents two sources as one byte stream split at a fixed boundary: positions below
 * bytesRemaining come from the first source, and positions at or past it come from the second.
 * getDuration sends each side the part of the request it covers, adds up their lengths and records
 * the start position. read draws from the first source up to the boundary and then continues into
 * the second.
 */
package app.ads;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class RangedDataSource implements MediaSourceListener {
    /**
     * Boundary offset: bytes before it belong to the first source.
     */
    public final long bytesRemaining;

    public final MediaSourceListener firstDataSource;

    /**
     * Current absolute position in the combined stream; getDuration sets it and read advances it.
     */
    public long bytesRead;

    public Uri uri;

    public final MediaSourceListener secondDataSource;

    public RangedDataSource(MediaSourceListener dataSource, int bytesRemaining,
            MediaSourceListener dataSource2) {
        firstDataSource = dataSource;
        this.bytesRemaining = bytesRemaining;
        secondDataSource = dataSource2;
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        // No headers are exposed; the result is always an empty map.
        return (Map<String, List<String>>) (Map) CompactImmutableMap.EMPTY;
    }

    @Override
    public void onPrepared(SourceListener transferListener) {}

    @Override
    public long getDuration(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        DataSpec firstDataSpec = null;
        DataSpec secondDataSpec = null;
        // Example: with boundary 100 and a request at position 40 of length 100, the first spec
        // covers 60 bytes from 40, and the second starts at 100 for min(100, 40) = 40 bytes.
        if (dataSpec.position < bytesRemaining) {
            long length = dataSpec.length;
            // We only need at most 'bytesRemaining - dataSpec.position' bytes from the first data
            // source.
            long firstSpecLength = length == -1 ? bytesRemaining - dataSpec.position
                    : Math.min(length, bytesRemaining - dataSpec.position);
            firstDataSpec = new DataSpec(dataSpec.uri, dataSpec.position, dataSpec.position,
                    firstSpecLength, 0);
        }

        // A second part is needed when the request is unbounded or runs past the boundary; its
        // start is raised to the boundary if it falls below it.
        if (dataSpec.length == -1 || dataSpec.position + dataSpec.length > bytesRemaining) {
            long startPosition = Math.max(bytesRemaining, dataSpec.position);
            long length = dataSpec.length == -1 ? -1
                    : Math.min(dataSpec.length, dataSpec.position + dataSpec.length
                           - bytesRemaining);
            secondDataSpec = new DataSpec(dataSpec.uri, startPosition, startPosition, length, 0);
        }

        long firstLength = 0;
        long secondLength = 0;
        if (firstDataSpec != null) {
            firstLength = firstDataSource.getDuration(firstDataSpec);
        }
        if (secondDataSpec != null) {
            secondLength = secondDataSource.getDuration(secondDataSpec);
        }

        bytesRead = dataSpec.position;
        // If either side reports -1 (unknown length), the total is unknown as well.
        if (firstLength != -1L && secondLength != -1L) {
            return firstLength + secondLength;
        } else {
            return -1L;
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        int totalBytesRead = 0;
        if (bytesRead < bytesRemaining) {
            // A read from the first source is capped at the bytes left before the boundary.
            long bytesToRead = Math.min(length, bytesRemaining - bytesRead);
            int bytesRead = firstDataSource.read(bytes, offset, (int) bytesToRead);
            this.bytesRead += bytesRead;
            totalBytesRead += bytesRead;
        }

        // The check is repeated after the first read, so a call that reaches the boundary fills
        // the rest of the buffer from the second source in the same call.
        if (bytesRead >= bytesRemaining) {
            int bytesRead = secondDataSource.read(bytes, offset + totalBytesRead, length
                    - totalBytesRead);
            this.bytesRead += bytesRead;
            totalBytesRead += bytesRead;
        }
        return totalBytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void maybeThrow() throws IOException {
        firstDataSource.maybeThrow();
        secondDataSource.maybeThrow();
    }
}
