/*
 * Rate-limits surface-texture frame notifications. The minimum gap is read once, in milliseconds,
 * from a flag and stored in nanoseconds. Each accepted frame posts a FrameCallbackRunnable to the
 * shared handler.
 */
package app.ads;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;
import android.os.Build;

import ads.debug.ActivityLauncher;

import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class FrameThrottler {
  public long lastTimestampNs;
  public final long minIntervalNs;
  public boolean firstFrame;

  public FrameThrottler() {
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Flag<Long> minIntervalFlag = AdFlags.minIntervalFlag;
    minIntervalNs = unit.toNanos(ServiceRegistry2.INSTANCE.tertiary.get(minIntervalFlag).longValue());
    // The first frame always passes, whatever its timestamp.
    firstFrame = true;
  }

  public final void onTextureUpdated(SurfaceTexture texture, ParametersNonNullMarker marker) {
    if (marker == null) {
      return;
    }

    long timestamp = texture.getTimestamp();
    // Uses the absolute difference, so a timestamp that jumps backwards is throttled too; with a
    // 33 ms gap, a frame 10 ms after the last accepted one is dropped.
    if (!firstFrame && (Math.abs(timestamp - lastTimestampNs) < minIntervalNs)) {
      return;
    }

    firstFrame = false;
    // Only accepted frames move the reference timestamp, so dropped frames never push the next
    // allowed frame further out.
    lastTimestampNs = timestamp;
    ActivityLauncher.handler.post(new FrameCallbackRunnable(marker));
  }
}
