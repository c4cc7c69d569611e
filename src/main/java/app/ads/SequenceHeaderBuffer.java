package app.ads;

import java.util.Arrays;

/**
 * Collects the bytes of an MPEG-2 video sequence header, with its sequence extension when one
 * follows (ExoPlayer H262Reader's CsdBuffer). Mpeg2VideoReader sets isStarted at a sequence header
 * start code, records in extensionBytesLeft where the extension starts, and builds the track
 * format from data[0, length) once the next start code ends the header. Bytes are kept only while
 * isStarted is set.
 */
public final class SequenceHeaderBuffer {
    /** The start code prefix written back in front of each start code value. */
    public static final byte[] START_CODE = {0, 0, 1};

    public boolean isStarted;
    public int length;
    public int extensionBytesLeft;
    public byte[] data;

    public SequenceHeaderBuffer() {
        this.data = new byte[128];
    }

    /** Appends newData[offset, limit) while the header is being collected; grows data as needed. */
    public final void append(byte[] newData, int offset, int limit) {
        if (!this.isStarted) {
            return;
        }
        int readLength = limit - offset;
        if (this.data.length < this.length + readLength) {
            this.data = Arrays.copyOf(this.data, (this.length + readLength) * 2);
        }
        System.arraycopy(newData, offset, this.data, this.length, readLength);
        this.length += readLength;
    }
}
