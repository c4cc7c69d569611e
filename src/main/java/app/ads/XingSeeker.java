/*
 * Converts times to byte positions and back by linear interpolation between neighbouring table
 * entries. Table index i stands for i percent of durationUs, and each entry value is a position in
 * 256ths of dataSize. getSeekPoints goes from time to position and seekToUs goes the other way;
 * both measure offsets from dataStartPosition.
 */
package app.ads;

/**
 * Seeks in an MP3 stream through the table of contents of its Xing (or Info) header: 100 byte
 * positions, each in 256ths of the data size, at every percent of the duration. Without a table
 * the stream can't seek. As SeekableTimeline has it, getDataEndPosition() is the position just
 * past the audio data (-1 when unknown) and getDurationUs() the duration.
 */
public final class XingSeeker implements SeekableTimeline {
    public final long dataStartPosition;
    public final int xingFrameSize;
    public final long durationUs;
    public final long dataSize;
    public final long dataEndPosition;
    public final long[] tableOfContents;

    public XingSeeker(long dataStartPosition, int xingFrameSize, long durationUs, long dataSize,
            long[] tableOfContents) {
        this.dataStartPosition = dataStartPosition;
        this.xingFrameSize = xingFrameSize;
        this.durationUs = durationUs;
        this.tableOfContents = tableOfContents;
        this.dataSize = dataSize;
        // An unknown size (-1) leaves the end unknown too. For example, start 1000 and size 50000
        // give an end of 51000.
        this.dataEndPosition = dataSize == -1L ? -1L : dataStartPosition + dataSize;
    }

    @Override
    public boolean isSeekable() {
        return tableOfContents != null;
    }

    @Override
    public BinaryPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            // Without a table, every seek goes to time 0 at the first byte after the Xing frame.
            SeekPoint start = new SeekPoint(0L, dataStartPosition + xingFrameSize);
            return new BinaryPair(start, start);
        }
        timeUs = BuildInfo.constrainValue(timeUs, 0L, durationUs);
        // For example, 30 s into a 120 s stream gives 25 percent.
        double percent = (timeUs * 100d) / durationUs;
        double scaledPosition;
        if (percent <= 0) {
            scaledPosition = 0;
        } else if (percent >= 100) {
            scaledPosition = 256;
        } else {
            int prevTableIndex = (int) percent;
            double prevScaledPosition = tableOfContents[prevTableIndex];
            // After the last entry the curve ends at 256, which is the full data size.
            double nextScaledPosition = prevTableIndex == 99 ? 256 : tableOfContents[prevTableIndex + 1];
            double interpolateFraction = percent - prevTableIndex;
            // For example, percent 25.5 with entries 60 and 64 gives 60 + 0.5 * 4 = 62.
            scaledPosition = prevScaledPosition + interpolateFraction * (nextScaledPosition - prevScaledPosition);
        }
        long positionOffset = Math.round((scaledPosition / 256) * dataSize);
        // The offset is bounded between the Xing frame size and the last data byte, dataSize - 1.
        positionOffset = BuildInfo.constrainValue(positionOffset, xingFrameSize, dataSize - 1);
        SeekPoint point = new SeekPoint(timeUs, dataStartPosition + positionOffset);
        return new BinaryPair(point, point);
    }

    /** The media time in microseconds of the given byte position. */
    @Override
    public long seekToUs(long position) {
        long positionOffset = position - dataStartPosition;
        // Positions before the data or inside the Xing frame map to time 0.
        if (!isSeekable() || positionOffset <= xingFrameSize) {
            return 0L;
        }
        double scaledPosition = (positionOffset * 256d) / dataSize;
        // The interpolation below runs between the entry found here and the next one, with 256 as
        // the next value after index 99.
        int prevTableIndex = BuildInfo.binarySearch(tableOfContents, (long) scaledPosition, true, true);
        long prevTimeUs = getTimeUsForTableIndex(prevTableIndex);
        long prevScaledPosition = tableOfContents[prevTableIndex];
        long nextTimeUs = getTimeUsForTableIndex(prevTableIndex + 1);
        long nextScaledPosition = prevTableIndex == 99 ? 256 : tableOfContents[prevTableIndex + 1];
        // Two equal entries would mean a division by zero, so the earlier entry's time is used
        // unchanged.
        double interpolateFraction = prevScaledPosition == nextScaledPosition ? 0
                : ((scaledPosition - prevScaledPosition) / (nextScaledPosition - prevScaledPosition));
        return prevTimeUs + Math.round(interpolateFraction * (nextTimeUs - prevTimeUs));
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    private long getTimeUsForTableIndex(int tableIndex) {
        // Index i is i percent of the duration. For example, index 25 of a 120 s stream is 30 s,
        // and index 100 is the full duration.
        return (durationUs * tableIndex) / 100;
    }
}
