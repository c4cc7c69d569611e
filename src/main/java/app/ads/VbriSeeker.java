package app.ads;

/**
 * Seeks in an MP3 stream through the table of its VBRI header: matching times and byte positions.
 * As SeekableTimeline has it, getDataEndPosition() is the position just past the audio data and
 * getDurationUs() the duration.
 */
public final class VbriSeeker implements SeekableTimeline {
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataEndPosition;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataEndPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataEndPosition = dataEndPosition;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public BinaryPair getSeekPoints(long timeUs) {
        int tableIndex = BuildInfo.binarySearch(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[tableIndex], positions[tableIndex]);
        if (seekPoint.timeUs >= timeUs || tableIndex == timesUs.length - 1) {
            return new BinaryPair(seekPoint, seekPoint);
        }
        SeekPoint nextSeekPoint = new SeekPoint(timesUs[tableIndex + 1], positions[tableIndex + 1]);
        return new BinaryPair(seekPoint, nextSeekPoint);
    }

    /** The media time in microseconds of the given byte position. */
    @Override
    public long seekToUs(long position) {
        return timesUs[BuildInfo.binarySearch(positions, position, true, true)];
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
