package app.ads;

/**
 * A sample stream of a period that plays at an offset: the times of the samples read are moved by
 * offsetUs, and positions asked of the stream are moved back by it.
 */
public final class OffsetSampleStream implements MediaClockSource {
    public final MediaClockSource stream;
    public final long offsetUs;

    public OffsetSampleStream(MediaClockSource stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public void reset() {
        this.stream.reset();
    }

    @Override
    public int computeBitrate(long positionUs) {
        return this.stream.computeBitrate(positionUs - this.offsetUs);
    }

    @Override
    public int readSample(ResultHolder resultHolder, GrowableBuffer buffer, int flags) {
        int result = this.stream.readSample(resultHolder, buffer, flags);
        // -4: a sample was read into the buffer.
        if (result == -4) {
            buffer.timeUs += this.offsetUs;
        }
        return result;
    }

    @Override
    public boolean isReady() {
        return this.stream.isReady();
    }
}
