package app.ads;

/** The state of the sample a SessionController works on; reset() zeroes it. */
public final class SampleState {
  public int sequence;
  public long durationUs;
  public boolean isValid;
  public boolean canConcatenate;
  public Object padding;
}
