/*
 * Maps a playback time to byte positions using the seek table stored in the FLAC stream metadata,
 * with every table offset counted from the first audio frame. getSeekPoints looks up the table
 * entry nearest the target and returns it paired with the following entry, and seekPointAt turns a
 * table entry into a time and an absolute byte position.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ConstantBitrateSeekMap implements SeekableSource {
    public final long firstFramePosition;
    public final FlacStreamMetadata streamInfo;

    public ConstantBitrateSeekMap(FlacStreamMetadata flacStreamMetadata, long firstFramePosition) {
        this.streamInfo = flacStreamMetadata;
        this.firstFramePosition = firstFramePosition;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return this.streamInfo.getDurationUs();
    }

    @Override
    public final BinaryPair getSeekPoints(long timeUs) {
        ThreadUtils.checkNotNull(this.streamInfo.seekTable);
        LongArrayPair seekTable = this.streamInfo.seekTable;
        long[] sampleNumbers = seekTable.first;
        long[] offsets = seekTable.second;
        // An index of -1 means the target sample comes before every table entry, so the point
        // falls back to sample 0 at the first frame.
        int index = BuildInfo.binarySearch(sampleNumbers, this.streamInfo.getSampleIndex(timeUs), true, false);
        SeekPoint seekPoint = seekPointAt(index == -1 ? 0L : sampleNumbers[index], index != -1 ? offsets[index] : 0L);
        // An exact time match, or the last table entry, has no later point to pair with, so both
        // halves of the pair are the same point.
        if (seekPoint.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new BinaryPair(seekPoint, seekPoint);
        }
        int next = index + 1;
        return new BinaryPair(seekPoint, seekPointAt(sampleNumbers[next], offsets[next]));
    }

    public final SeekPoint seekPointAt(long sampleNumber, long offset) {
        // Multiplying before dividing keeps precision; for example, sample 88200 at 44100 Hz gives
        // 2,000,000 us.
        long timeUs = sampleNumber * 1000000L / this.streamInfo.sampleRate;
        return new SeekPoint(timeUs, this.firstFramePosition + offset);
    }
}
