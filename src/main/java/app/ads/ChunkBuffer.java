package app.ads;

import static app.util.ThreadUtils.checkState;

import java.nio.ByteBuffer;

/**
 * A buffer that can contain multiple encoded media samples.
 */
public final class ChunkBuffer extends GrowableBuffer {

    /** Returns whether the buffer contains one or more media samples. */
    public boolean hasSamples() {
        return this.sampleCount > 0;
    }

    /**
     * Attempts to append {@code frame} to the buffer. {@code true} is returned if the append was
     * successful. {@code false} is returned if the append failed because it would exceed a
     * constraint.
     *
     * @param frame The buffer to try to append.
     * @return Whether the frame was successfully appended.
     */
    public boolean append(GrowableBuffer frame) {
        // Frames carrying any of these three flags may never be appended.
        checkState(!frame.hasFlag(0x40000000));
        checkState(!frame.hasFlag(0x10000000));
        checkState(!frame.hasFlag(4));
        // The first sample is always accepted. The count, flag and size limits apply only from the
        // second sample on.
        if (this.hasSamples()) {
            // All samples in one chunk must agree on the MIN_VALUE flag.
            if (this.sampleCount >= maxSampleCount
                    || frame.hasFlag(Integer.MIN_VALUE) != this.hasFlag(Integer.MIN_VALUE)) {
                return false;
            }
            ByteBuffer otherData = frame.data;
            if (otherData != null && this.data != null) {
                // The combined data may not exceed 3072000 bytes.
                if (this.data.position() + otherData.remaining() > 3072000) {
                    return false;
                }
            }
        }
        this.sampleCount++;
        // The chunk's timestamp and flag 1 are taken from its first sample only.
        if (this.sampleCount == 1) {
            this.timeUs = frame.timeUs;
            if (frame.hasFlag(1)) {
                this.flags = 1;
            }
        }
        if (frame.hasFlag(Integer.MIN_VALUE)) {
            // This is an assignment, so it replaces any flag value set above.
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer otherData = frame.data;
        if (otherData != null) {
            // Capacity is grown before the put, which consumes all of otherData's remaining bytes
            // and advances its position.
            ensureCapacity(otherData.remaining());
            this.data.put(otherData);
        }
        this.lastSampleTimeUs = frame.timeUs;
        return true;
    }

    /**
     * By default a chunk holds at most 32 samples.
     */
    public int maxSampleCount = 32;

    public ChunkBuffer() {
        super(2, 0);
    }

    /**
     * Clears the buffer, returning it to an empty state.
     */
    @Override
    public void reset() {
        super.reset();
        this.sampleCount = 0;
    }
    public int sampleCount;
    public long lastSampleTimeUs;
}
