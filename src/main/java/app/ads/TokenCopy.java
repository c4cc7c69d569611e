package app.ads;

/**
 * The sample stream of one track of a ProgressivePeriod: each member reads the period's sample
 * queue for the track.
 */
public final class TokenCopy implements MediaClockSource {
    public final ProgressivePeriod period;
    public final int trackIndex;

    public TokenCopy(ProgressivePeriod period, int trackIndex) {
        this.period = period;
        this.trackIndex = trackIndex;
    }

    @Override
    public final boolean isReady() {
        return !period.shouldSuppressRead() && period.sampleQueues[trackIndex].isReady(period.loadingFinished);
    }

    /** Throws the period's load error, if there is one to throw. */
    @Override
    public final void reset() {
        period.maybeThrowError();
    }

    @Override
    public final int readSample(ResultHolder resultHolder, GrowableBuffer buffer, int flags) {
        if (period.shouldSuppressRead()) {
            return -3;
        }
        period.ensureTrackLoaded(trackIndex);
        int result = period.sampleQueues[trackIndex].read(resultHolder, buffer, flags, period.loadingFinished);
        if (result == -3) {
            period.reselectTrack(trackIndex);
        }
        return result;
    }

    /** Skips the samples before positionUs; returns how many were skipped. */
    @Override
    public final int computeBitrate(long positionUs) {
        if (period.shouldSuppressRead()) {
            return 0;
        }
        period.ensureTrackLoaded(trackIndex);
        SampleQueue sampleQueue = period.sampleQueues[trackIndex];
        int skipCount = sampleQueue.getSkipCount(positionUs, period.loadingFinished);
        sampleQueue.skip(skipCount);
        if (skipCount == 0) {
            period.reselectTrack(trackIndex);
        }
        return skipCount;
    }
}
