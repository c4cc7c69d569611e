/*
 * Stream placeholder that reports -1 as its data end and 0 for every seek target.
 */
package app.ads;

public final class UnsetTimeline extends OffsetSeekableStream implements SeekableTimeline {
    public UnsetTimeline() {
        // The start value equals Long.MIN_VALUE + 1.
        super(-9223372036854775807L, 0L);
    }

    @Override
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override
    public final long seekToUs(long positionUs) {
        return 0;
    }
}
