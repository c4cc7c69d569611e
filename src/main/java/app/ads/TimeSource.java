package app.ads;

/** Supplies a time value and checks a timestamp against it. */
public interface TimeSource {

  long now();

  /**
   * Tells whether the given millisecond timestamp counts as expired relative to now().
   */
  boolean hasTimedOut(long timestampMs);
}
