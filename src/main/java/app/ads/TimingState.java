package app.ads;

/**
 * The frame-rate estimate of VideoFrameReleaseHelper2 (ExoPlayer's FixedFrameRateEstimator): the
 * current frame matcher, a candidate matcher, the last frame time and the frames seen unsynced.
 */
public final class TimingState {
  public FrameWindow window = new FrameWindow();

  public FrameWindow candidate = new FrameWindow();

  /**
   * -Long.MAX_VALUE is Long.MIN_VALUE + 1, so negating it cannot overflow.
   */
  public long deadline = -Long.MAX_VALUE;

  public int framesWithoutSync;

  public boolean closed;

  /**
   * Only the current matcher counts; the candidate is not checked.
   */
  public final boolean isSynced() {
    return window.isSynced();
  }
}
