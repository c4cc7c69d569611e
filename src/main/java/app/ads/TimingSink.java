package app.ads;

/** Receives timings measured from a start time in milliseconds. */
public interface TimingSink {
  /** An event of eventType that started at startMillis, with its action tag. */
  void onTimedEvent(int eventType, long startMillis, String actionTag);

  /** A value of valueType measured from startMillis. */
  void onTimedValue(int valueType, long startMillis);
}
