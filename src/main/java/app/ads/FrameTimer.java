package app.ads;

public final class FrameTimer {
  public final AdEventListener2 sink;
  public long startTimeNs;
  public long endTimeNs;
  public boolean keyframe;
  public int frameCount;
  public long totalTime;
  public long lastFrameTime;
  public boolean firstFrameSeen;
  public boolean dropped;
  public boolean rendered;
  public boolean paused;
  public boolean stalled;
  public boolean hasStarted;

  public FrameTimer(AdEventListener2 sink) {
    this.sink = sink;
  }

  /**
   * Reports one event only if a frame time was recorded. The duration is endTimeNs minus
   * startTimeNs, cast to int, and the argument is sent rather than the field.
   */
  public final void flush(int frameCount) {
    // -9223372036854775807L marks an unset time
    if (lastFrameTime != -9223372036854775807L) {
      sink.onEvent(lastFrameTime, keyframe ? 1 : 0, (int) (endTimeNs - startTimeNs), frameCount, null);
    }
  }
}
