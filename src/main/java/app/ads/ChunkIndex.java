/*
 * Holds a chunk table as parallel arrays of size, byte offset, start time and duration. It answers
 * seek queries with the chunk start found for a time, paired with the following chunk's start when
 * that one is needed.
 */
package app.ads;

import java.util.Arrays;


public final class ChunkIndex implements SeekableSource {
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;
    public final long endTimeUs;
    public final int length;

    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        length = sizes.length;
        if (length > 0) {
            // The total duration is the last chunk's start plus its duration; e.g. starts {0,
            // 2000} with durations {2000, 1500} give 3500. An empty table gives 0.
            endTimeUs = timesUs[length - 1] + durationsUs[length - 1];
        } else {
            endTimeUs = 0;
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return endTimeUs;
    }

    @Override
    public final BinaryPair getSeekPoints(long timeUs) {
        // The returned index is used directly on timesUs and offsets, so it has to fall in
        // 0..length-1.
        int chunkIndex = BuildInfo.binarySearch(timesUs, timeUs, true, true);
        SeekPoint firstSeekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // One point is enough when the found chunk starts at or after the requested time, or when
        // it is the last chunk; otherwise the pair brackets the time with the next chunk's start.
        if (firstSeekPoint.timeUs >= timeUs || chunkIndex == length - 1) {
            return new BinaryPair(firstSeekPoint, firstSeekPoint);
        }
        int secondChunkIndex = chunkIndex + 1;
        SeekPoint secondSeekPoint = new SeekPoint(timesUs[secondChunkIndex], offsets[secondChunkIndex]);
        return new BinaryPair(firstSeekPoint, secondSeekPoint);
    }

    @Override
    public final String toString() {
        String sizes2 = Arrays.toString(sizes);
        String offsets2 = Arrays.toString(offsets);
        String timesUs2 = Arrays.toString(timesUs);
        String durationsUs2 = Arrays.toString(durationsUs);
        int length2 = length;
        // 71 covers the 60 characters of fixed labels plus up to 11 characters for the int length,
        // so the builder seldom needs to grow.
        StringBuilder sb = new StringBuilder(sizes2.length() + 71 + offsets2.length() + timesUs2.length() + durationsUs2.length());
        sb.append("ChunkIndex(length=");
        sb.append(length2);
        sb.append(", sizes=");
        sb.append(sizes2);
        util.text.TextUtils2.appendFourTo(sb, ", offsets=", offsets2, ", timeUs=", timesUs2);
        return util.text.TextUtils2.appendThree(sb, ", durationsUs=", durationsUs2, ")");
    }
}
