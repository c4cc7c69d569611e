package app.ads;

import java.io.EOFException;
import java.io.IOException;

/**
 * A track output that drops everything it is given (ExoPlayer's DummyTrackOutput): sample data is
 * read and discarded, the format and the sample metadata are ignored.
 */
public final class DummyTrackOutput implements AdEventListener2 {
    private final byte[] readBuffer = new byte[4096];

    @Override
    public final void onEvent(long timeUs, int flags, int size, int offset, EncryptionInfo cryptoInfo) {
    }

    @Override
    public final void onRemoved(ByteBuffer2 data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public final int onResult(ByteReader input, int length, boolean allowEnd) throws IOException {
        return onSize(input, length, allowEnd, 0);
    }

    @Override
    public final void onError(TrackFormat format) {
    }

    /**
     * Reads up to length bytes (at most 4096) and drops them; -1 at the end of the input when that is
     * allowed, an EOFException when it is not.
     */
    @Override
    public final int onSize(ByteReader input, int length, boolean allowEnd, int part) throws IOException {
        int bytesSkipped = input.read(this.readBuffer, 0, Math.min(this.readBuffer.length, length));
        if (bytesSkipped == -1) {
            if (allowEnd) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesSkipped;
    }

    @Override
    public final void onStart(ByteBuffer2 data, int length) {
        onRemoved(data, length, 0);
    }
}
