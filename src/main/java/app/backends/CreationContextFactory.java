package app.backends;

import android.content.Context;

import app.timing.Clock;

/**
 * What every transport backend is created with: the application context, the wall clock and the
 * monotonic clock.
 */
public final class CreationContextFactory {
  public final Context applicationContext;
  public final Clock wallClock;
  public final Clock monotonicClock;

  public CreationContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
    this.applicationContext = applicationContext;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }
}
