package app.timing;

import android.os.SystemClock;

/** A clock that is implemented using {@link SystemClock#elapsedRealtime}. */
public class ElapsedRealtimeClock implements Clock {
  @Override
  public long now() {
    // Counts from boot, including sleep, and is unaffected by wall-clock changes.
    return SystemClock.elapsedRealtime();
  }
}
