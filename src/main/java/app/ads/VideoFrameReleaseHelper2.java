/*
 * Tracks frame timing and the display refresh rate to choose a frame rate for the output Surface.
 * updateFrameRate works out a rate from the timing history or a default and drops small or early
 * changes. applySurfaceFrameRate then sends that rate, scaled by playback speed, to the Surface on
 * SDK 30 and up, and skips repeats; clearSurfaceFrameRate sends 0.
 */
package app.ads;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

public final class VideoFrameReleaseHelper2 {
    public final ResultListener2 displayHelper;
    public final FrameReleaseChoreographer displayRefreshHelper;
    public final TimingState frameTimingHistory;
    public long frameCount;
    public long nextFrameTimeNs;
    public long lastReleaseTimeNs;
    public long releaseTimeNs;
    public long previousFrameTimeNs;
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
    public float lastFrameRate;
    public float defaultFrameRate;
    public float playbackSpeedMultiplier;
    public int surfaceFrameRateCompat;
    public float lastSentFrameRate;
    public Surface surface;
    public boolean frameRateEnabled;

    public VideoFrameReleaseHelper2(Context context) {
        frameTimingHistory = new TimingState();
        FrameReleaseChoreographer frameReleaseChoreographer = null;
        ResultListener2 resultListener2;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // The DisplayManager route is tried only on SDK 17 and up, and the WindowManager route
            // when that gives nothing; a null context leaves no helper.
            if (BuildInfo.SDK_INT >= 17) {
                DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                if (displayManager != null) {
                    resultListener2 = new DisplayManagerHelper(displayManager);
                } else {
                    resultListener2 = null;
                }
            } else {
                resultListener2 = null;
            }
            if (resultListener2 == null) {
                WindowManager windowManager = (WindowManager) applicationContext.getSystemService("window");
                if (windowManager != null) {
                    resultListener2 = new DisplayMetricsProvider(windowManager);
                } else {
                    resultListener2 = null;
                }
            }
        } else {
            resultListener2 = null;
        }
        displayHelper = resultListener2;
        // Without a display helper the choreographer field stays null.
        if (displayHelper != null) {
            frameReleaseChoreographer = FrameReleaseChoreographer.INSTANCE;
        }
        displayRefreshHelper = frameReleaseChoreographer;
        // Long.MIN_VALUE + 1 marks the vsync values as unknown, the same value updateRefreshRate
        // writes when it has no display.
        vsyncDurationNs = -9223372036854775807L;
        vsyncOffsetNs = -9223372036854775807L;
        defaultFrameRate = -1.0f;
        playbackSpeedMultiplier = 1.0f;
        surfaceFrameRateCompat = 0;
    }

    public final void updateFrameRate() {
        if (BuildInfo.SDK_INT >= 30 && this.surface != null) {
            float frameRate;
            // A synced history gives a measured rate, or -1 while its window is incomplete; an
            // unsynced history falls back to defaultFrameRate.
            if (this.frameTimingHistory.isSynced()) {
                TimingState history = this.frameTimingHistory;
                if (history.window.isComplete()) {
                    FrameWindow window = history.window;
                    long count = window.frameCount;
                    // 1e9 divided by the average frame time in ns; e.g. 30 frames over
                    // 1,001,000,000 ns average 33,366,666 ns, about 29.97 fps. The average is an
                    // integer division, and a zero count gives a divisor of 0.
                    frameRate = (float) (1E09 / (count != 0L ? window.durationNs / count : 0L));
                } else {
                    frameRate = -1.0f;
                }
            } else {
                frameRate = defaultFrameRate;
            }
            float previousRate = this.lastFrameRate;
            if (frameRate == previousRate) {
                return;
            }
            // With both rates known, a change must reach the threshold; e.g. 30 to 29.5 differs by
            // 0.5, under 1.0, so it is dropped unless the window spans at least 5 s, where 0.02 is
            // enough.
            if (frameRate != -1.0f && previousRate != -1.0f) {
                // 同步足够久时只需很小的变化即可更新帧率
                float threshold = 1.0f;
                if (this.frameTimingHistory.isSynced()) {
                    TimingState history = this.frameTimingHistory;
                    // An incomplete window counts as the sentinel, which never reaches the
                    // 5-second bound.
                    long durationNs = history.window.isComplete() ? history.window.durationNs : -9223372036854775807L;
                    if (durationNs >= 5000000000L) {
                        threshold = 0.02f;
                    }
                }
                if (!(Math.abs(frameRate - this.lastFrameRate) >= threshold)) {
                    return;
                }
            } else if (frameRate == -1.0f) {
                if (this.frameTimingHistory.framesWithoutSync < 30) {
                    return;
                }
            }
            // The accepted rate is pushed without forcing, so it is still skipped if the scaled
            // value equals the last one sent.
            this.lastFrameRate = frameRate;
            applySurfaceFrameRate(false);
        }
    }

    /**
     * Vsync duration is 1e9 over the refresh rate and the offset is 80% of it; e.g. 60 Hz gives
     * 16,666,666 ns and 13,333,332 ns. A null display logs a warning and sets both to the
     * sentinel.
     */
    public static void updateRefreshRate(VideoFrameReleaseHelper2 helper, Display display) {
        long offsetNs;
        if (display != null) {
            helper.vsyncDurationNs = (long) (1E09 / display.getRefreshRate());
            offsetNs = helper.vsyncDurationNs * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            offsetNs = -9223372036854775807L;
            helper.vsyncDurationNs = -9223372036854775807L;
        }
        helper.vsyncOffsetNs = offsetNs;
    }

    public final void resetFrameCounters() {
        frameCount = 0L;
        previousFrameTimeNs = -1L;
        lastReleaseTimeNs = -1L;
    }

    public final void clearSurfaceFrameRate() {
        if (BuildInfo.SDK_INT >= 30) {
            Surface surface = this.surface;
            // 0 is sent only if a nonzero rate was sent last and the compat value is not
            // Integer.MIN_VALUE, so repeated clears make no call.
            if (surface != null && surfaceFrameRateCompat != Integer.MIN_VALUE && lastSentFrameRate != 0.0f) {
                lastSentFrameRate = 0.0f;
                VideoFrameReleaseHelper.setFrameRate(surface, 0.0f);
            }
        }
    }

    public final void applySurfaceFrameRate(boolean force) {
        if (BuildInfo.SDK_INT >= 30) {
            Surface surface = this.surface;
            if (surface != null && surfaceFrameRateCompat != Integer.MIN_VALUE) {
                // 0 is sent when the feature is off or the rate is unknown; otherwise rate times
                // speed, e.g. 30 fps at 2x sends 60.
                float frameRate = 0.0f;
                if (frameRateEnabled) {
                    float rate = this.lastFrameRate;
                    if (rate != -1.0f) {
                        frameRate = playbackSpeedMultiplier * rate;
                    }
                }
                // Unless forced, an unchanged value is not sent to the surface again.
                if (!force && lastSentFrameRate == frameRate) {
                    return;
                }
                lastSentFrameRate = frameRate;
                VideoFrameReleaseHelper.setFrameRate(surface, frameRate);
            }
        }
    }
}
