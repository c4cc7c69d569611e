package app.ads;

public final class WeightedCache extends BinarySearchSeeker {

    /**
     * Binary search seeker set up for a FLAC stream. It takes a sample-index lookup and a
     * seek-table seeker, the duration, the total sample count, and the byte range from the first
     * frame to the input length. It also takes an estimated bytes per frame and a minimum frame
     * size. The minimum frame size is never below 6 because of Math.max, even when the metadata
     * gives 0.
     */
    public WeightedCache(FlacStreamMetadata streamMetadata, int frameMarker, long firstFramePosition, long inputLength) {
        super(
                streamMetadata::getSampleIndex,
                new FlacSeekTableSeeker(streamMetadata, frameMarker),
                streamMetadata.getDurationUs(),
                streamMetadata.totalSamples,
                firstFramePosition,
                inputLength,
                getApproxBytesPerFrame(streamMetadata),
                Math.max(6, streamMetadata.minFrameSize));
    }

    /**
     * Estimates bytes per frame. When the maximum frame size is known, it uses the midpoint of min
     * and max plus one, e.g. (8000 + 2000) / 2 + 1 = 5001. Otherwise it works from block size,
     * channels and bit depth.
     */
    private static long getApproxBytesPerFrame(FlacStreamMetadata metadata) {
        long minFrameSize;
        if (metadata.maxFrameSize > 0) {
            // The cast to long comes before the addition, so two large int frame sizes cannot
            // overflow when summed.
            minFrameSize = ((long) metadata.maxFrameSize + metadata.minFrameSize) / 2 + 1;
        } else {
            long maxBlockSize;
            if (metadata.minBlockSize == metadata.maxBlockSize && metadata.minBlockSize > 0) {
                maxBlockSize = metadata.minBlockSize;
            } else {
                // Block size is not fixed or not known; assume 4096.
                maxBlockSize = 4096;
            }
            // This is the raw PCM size plus 64 bytes, e.g. 4096 samples * 2 channels * 16 bits / 8
            // + 64 = 16448. It is computed in long because maxBlockSize is long.
            minFrameSize = maxBlockSize * metadata.channelCount * metadata.bitsPerSample / 8 + 64;
        }
        return minFrameSize;
    }
}
