package app.ads;

/** Filled in by Timeline.getPeriod: what is known of one period of a timeline. */
public final class PeriodData {
  // The period's identifier and unique identifier (the same object when ids are asked for).
  public Object id;
  public Object uid;
  // The period's duration in microseconds.
  public long durationUs;
}
