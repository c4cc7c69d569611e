package app.ads;

public final class FrameTimer {
  public final AdEventListener2 sink;
  public long samplePosition;
  public long nalUnitPosition;
  public boolean sampleIsKeyframe;
  public int fillActiveBytes;
  public long nalUnitTimeUs;
  public long sampleTimeUs;
  public boolean nalUnitHasKeyframeData;
  public boolean lookingForFirstSliceFlag;
  public boolean isFirstSlice;
  public boolean isFirstPrefixNalUnit;
  public boolean readingSample;
  public boolean readingPrefix;

  public FrameTimer(AdEventListener2 sink) {
    this.sink = sink;
  }

  /**
   * Emits the sample that ends at the current NAL unit, if a sample time was recorded: its size
   * is nalUnitPosition minus samplePosition, and offset is how far its end lies before the
   * data written so far.
   */
  public final void outputSample(int offset) {
    // -9223372036854775807L marks an unset time
    if (sampleTimeUs != -9223372036854775807L) {
      sink.onEvent(sampleTimeUs, sampleIsKeyframe ? 1 : 0, (int) (nalUnitPosition - samplePosition), offset, null);
    }
  }
}
