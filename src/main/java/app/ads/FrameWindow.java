package app.ads;

/**
 * The frame matcher of a video's fixed frame rate estimate (ExoPlayer's
 * FixedFrameRateEstimator.Matcher): the matching frames seen and their summed duration. It is
 * synced once frames have been seen and none of the recent ones was an outlier.
 */
public final class FrameWindow {
    /** The matching frames seen so far. */
    public long frameCount;
    /** The summed duration of the matching frames. */
    public long durationNs;

    private long seenFrames;
    private int recentOutliers;

    public boolean isSynced() {
        return frameCount > 0 && recentOutliers == 0;
    }

    /** Whether frameCount and durationNs give a frame rate to use: the same as isSynced. */
    public boolean isComplete() {
        return isSynced();
    }
}
