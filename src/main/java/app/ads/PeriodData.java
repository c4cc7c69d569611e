package app.ads;

/** Filled in by Timeline.getPeriod: what is known of one period of a timeline. */
public final class PeriodData {
  // The period's identifier and unique identifier (the same object when ids are asked for).
  public Object id;
  public Object uid;
  // The index of the window the period belongs to.
  public int windowIndex;
  // The period's duration in microseconds.
  public long durationUs;
  // Where the period starts in its window, in microseconds.
  public long positionInWindowUs;
  // Set while the real timeline is not known yet.
  public boolean isPlaceholder;
  // The ad playback state of the period (AdState.EMPTY when it has no ads).
  public AdState adState = AdState.EMPTY;
}
