/*
 * Seek helper over a pair of long arrays. seek looks up a value in `sourceIndex.first` and stores
 * it as pending. readPosition hands that value out once, encoded as a negative number, and then
 * clears it. getTrack builds a ConstantBitrateSeekMap and requires `currentIndex` to be set first.
 */
package app.ads;

import app.util.ThreadUtils;


public final class LongArrayCursor implements SeekableChannel {
    public final FlacStreamMetadata sourceData;
    public final LongArrayPair sourceIndex;
    public long currentIndex;
    public long previousValue;

    public LongArrayCursor(FlacStreamMetadata streamInfo, LongArrayPair pair) {
        this.sourceData = streamInfo;
        this.sourceIndex = pair;
        // -1 in either field means "nothing set".
        this.currentIndex = -1;
        this.previousValue = -1;
    }

    @Override
    public final long readPosition(PeekableInput input) {
        // Returns -1 when no seek is pending, including a second call after one value was already
        // returned.
        if (this.previousValue < 0) {
            return -1;
        }
        long position = this.previousValue;
        this.previousValue = -1;
        // The value is encoded as -(position + 2), so a result is always at most -2 and never
        // clashes with -1; for example, a pending 100 returns -102.
        return -(position + 2);
    }

    @Override
    public final SeekableSource getTrack() {
        // Precondition: `currentIndex` must not be -1, or checkState fails.
        ThreadUtils.checkState(this.currentIndex != -1);
        return new ConstantBitrateSeekMap(this.sourceData, this.currentIndex);
    }

    @Override
    public final void seek(long approximateTimeFrame) {
        // The binary search picks an index into `first`, and the value stored at that index
        // becomes the pending result for readPosition.
        this.previousValue = this.sourceIndex.first[BuildInfo.binarySearch(this.sourceIndex.first, approximateTimeFrame, true, true)];
    }
}
