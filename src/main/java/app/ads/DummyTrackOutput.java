package app.ads;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;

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
    public final int onResult(ByteReader input, int length, boolean allowEnd) {
        return onSize(input, length, allowEnd, 0);
    }

    @Override
    public final void onError(TrackFormat format) {
    }

    /**
     * Reads up to length bytes (at most 4096) and drops them; -1 at the end of the input when that is
     * allowed. AdEventListener2 declares no IOException, so a read failure or an unexpected end is
     * thrown as an UncheckedIOException.
     */
    @Override
    public final int onSize(ByteReader input, int length, boolean allowEnd, int part) {
        int bytesSkipped;
        try {
            bytesSkipped = input.read(this.readBuffer, 0, Math.min(this.readBuffer.length, length));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bytesSkipped == -1) {
            if (allowEnd) {
                return -1;
            }
            throw new UncheckedIOException(new EOFException());
        }
        return bytesSkipped;
    }

    @Override
    public final void onStart(ByteBuffer2 data, int length) {
        onRemoved(data, length, 0);
    }
}
