package app.ads;

import java.io.IOException;

/**
 * Reads a stream that interleaves ICY (SHOUTcast) metadata with its data (ExoPlayer's
 * IcyDataSource): after every metadataIntervalBytes of data comes a length byte (in units of 16
 * bytes) and that much metadata, which is taken out of the stream and handed to the listener
 * without its trailing zero bytes. The reader only sees the data.
 */
public final class IcyDataSource implements ByteReader {

    /** Told of each non-empty metadata block, on the loading thread. */
    public interface Listener {
        void onIcyMetadata(ByteBuffer2 metadata);
    }

    public final ByteReader upstream;
    public final int metadataIntervalBytes;
    public final Listener listener;
    public final byte[] metadataLengthByteHolder = new byte[1];
    public int bytesUntilMetadata;

    public IcyDataSource(ByteReader upstream, int metadataIntervalBytes, Listener listener) {
        if (metadataIntervalBytes <= 0) {
            throw new IllegalArgumentException();
        }
        this.upstream = upstream;
        this.metadataIntervalBytes = metadataIntervalBytes;
        this.listener = listener;
        this.bytesUntilMetadata = metadataIntervalBytes;
    }

    /** Up to length bytes of data, never past the next metadata block; -1 at the end. */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (bytesUntilMetadata == 0) {
            if (readMetadata()) {
                bytesUntilMetadata = metadataIntervalBytes;
            } else {
                return -1;
            }
        }
        int bytesRead = upstream.read(buffer, offset, Math.min(bytesUntilMetadata, length));
        if (bytesRead != -1) {
            bytesUntilMetadata -= bytesRead;
        }
        return bytesRead;
    }

    /** Reads one metadata block; false when the stream ends inside it. */
    private boolean readMetadata() throws IOException {
        int bytesRead = upstream.read(metadataLengthByteHolder, 0, 1);
        if (bytesRead == -1) {
            return false;
        }
        int metadataLength = (metadataLengthByteHolder[0] & 0xFF) << 4;
        if (metadataLength == 0) {
            return true;
        }
        int offset = 0;
        int lengthRemaining = metadataLength;
        byte[] metadata = new byte[metadataLength];
        while (lengthRemaining > 0) {
            bytesRead = upstream.read(metadata, offset, lengthRemaining);
            if (bytesRead == -1) {
                return false;
            }
            offset += bytesRead;
            lengthRemaining -= bytesRead;
        }
        // The block is padded with zero bytes to a multiple of 16.
        while (metadataLength > 0 && metadata[metadataLength - 1] == 0) {
            metadataLength--;
        }
        if (metadataLength > 0) {
            listener.onIcyMetadata(new ByteBuffer2(metadata, metadataLength));
        }
        return true;
    }
}
