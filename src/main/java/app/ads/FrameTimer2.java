/*
 * Derives frame timing constants from the default display's refresh rate and checks frame times
 * for jitter; the other long fields are state left for callers to update.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameTimer2 {
  public long expectedTime;
  public long lastCorrected;
  public long lastFrameTime;
  public long lastReported;
  public long lastVsyncTime;
  public final RefreshMode refreshMode;
  public boolean started;
  public final long frameIntervalNs;
  public final boolean supported;
  public final long timeoutNs;
  public long vsyncOffset;

  public FrameTimer2(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService("window");
    double refreshRate;
    // Without a default display the rate stays -1, so supported is false, both intervals are -1
    // and refreshMode is null.
    if (windowManager.getDefaultDisplay() != null) {
      refreshRate = windowManager.getDefaultDisplay().getRefreshRate();
    } else {
      refreshRate = -1.0;
    }
    this.supported = refreshRate != -1.0d;
    if (this.supported) {
      this.refreshMode = RefreshMode.VSYNC;
      // At 60 Hz this gives 16666666 ns per frame and a timeout of 13333332 ns.
      this.frameIntervalNs = (long) (1E09 / refreshRate);
      // Timeout is 80% of one frame interval.
      this.timeoutNs = (this.frameIntervalNs * 80) / 100;
      return;
    }
    this.frameIntervalNs = -1;
    this.timeoutNs = -1;
    this.refreshMode = null;
  }

  /**
   * True when the time elapsed since expectedTime differs from the time elapsed since
   * lastVsyncTime by more than 20000000 ns, that is 20 ms.
   */
  public final boolean isJittered(long now, long frameTimeNanos) {
    return Math.abs((frameTimeNanos - this.expectedTime) - (now - this.lastVsyncTime)) > 20000000;
  }
}
