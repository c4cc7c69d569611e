/*
 * Sets a surface's frame rate, using fixed-source compatibility for a nonzero rate and default
 * compatibility for zero, and logs a warning instead of throwing when the call fails.
 */
package app.ads;

import android.view.Surface;

import app.util.ThreadUtils;

public final class VideoFrameReleaseHelper {
  /** Calls {@link Surface#setFrameRate(float, int)} with the given FPS value. */
  public static void setFrameRate(Surface surface, float surfaceMediaFrameRateFps) {
    int frameRateCompatibility =
        surfaceMediaFrameRateFps == 0
            ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT
            : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE;

    try {
      surface.setFrameRate(surfaceMediaFrameRateFps, frameRateCompatibility);
    } catch (IllegalStateException e) {
      ThreadUtils.logWarning(
          "VideoFrameReleaseHelper",
          "Failed to call Surface.setFrameRate", e);
    }
  }
}
