package app.ads;

/**
 * Seek map over parallel arrays: values holds the byte offsets passed in, while the field named
 * offsets holds the sample times used as the search key.
 */
public final class SeekTable2 implements Clock {
    public final long[] values;
    public final long[] offsets;
    public final long durationUs;

    public SeekTable2(int[] sampleSizes, long[] offsets, long[] durationsUs,
            long[] timesUs) {
        this.values = offsets;
        this.offsets = timesUs;
        // End of the last sample, for example times {0, 20000} and durations {20000, 20000} give
        // 40000; zero when there are no samples.
        durationUs = sampleSizes.length > 0
                ? timesUs[sampleSizes.length - 1] + durationsUs[sampleSizes.length - 1] : 0;
    }

    /**
     * Returns the offset of the given time.
     *
     * @param timeUs The time to adjust.
     *
     * @return Offset of the given time.
     */
    @Override
    public long adjust(long timeUs) {
        int index = BuildInfo.binarySearch(offsets, timeUs, true, true);
        return values[index];
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long now() {
        return durationUs;
    }
}
