package app.ads;

import java.util.Arrays;

/**
 * Watches the presentation times of a video's frames for a fixed frame rate (ExoPlayer's
 * FixedFrameRateEstimator.Matcher): the second frame fixes the expected frame duration; later
 * frames within 1 ms of it count as matching, others as outliers. It is synced once frames have
 * been seen and none of the last 15 was an outlier.
 */
public final class FrameWindow {
    private static final int RECENT_FRAMES = 15;
    private static final long MAX_MATCHING_DIFFERENCE_NS = 1_000_000L;

    /** The matching frames seen so far. */
    public long frameCount;
    /** The summed duration of the matching frames. */
    public long durationNs;

    private long seenFrames;
    private long firstFrameTimeNs;
    private long firstFrameDurationNs;
    private long lastFrameTimeNs;
    private int recentOutliers;
    private final boolean[] recentOutlierFlags = new boolean[RECENT_FRAMES];

    public void reset() {
        seenFrames = 0;
        frameCount = 0;
        durationNs = 0;
        recentOutliers = 0;
        Arrays.fill(recentOutlierFlags, false);
    }

    public void onNextFrame(long framePresentationTimeNs) {
        if (seenFrames == 0) {
            firstFrameTimeNs = framePresentationTimeNs;
        } else if (seenFrames == 1) {
            firstFrameDurationNs = framePresentationTimeNs - firstFrameTimeNs;
            durationNs = firstFrameDurationNs;
            frameCount = 1;
        } else {
            long frameDurationNs = framePresentationTimeNs - lastFrameTimeNs;
            int index = (int) (seenFrames % RECENT_FRAMES);
            if (Math.abs(frameDurationNs - firstFrameDurationNs) <= MAX_MATCHING_DIFFERENCE_NS) {
                frameCount++;
                durationNs += frameDurationNs;
                if (recentOutlierFlags[index]) {
                    recentOutlierFlags[index] = false;
                    recentOutliers--;
                }
            } else if (!recentOutlierFlags[index]) {
                recentOutlierFlags[index] = true;
                recentOutliers++;
            }
        }
        seenFrames++;
        lastFrameTimeNs = framePresentationTimeNs;
    }

    public boolean isSynced() {
        return seenFrames > 0 && recentOutliers == 0;
    }

    /** Whether frameCount and durationNs give a frame rate to use: the same as isSynced. */
    public boolean isComplete() {
        return isSynced();
    }

    public boolean isLastFrameOutlier() {
        return seenFrames != 0 && recentOutlierFlags[(int) ((seenFrames - 1) % RECENT_FRAMES)];
    }
}
