/*
 * Guards an int state that starts at 1 and changes only through compare-and-set transitions made
 * under lock. State 3 records the time it was entered, and expireIfStale, which runs at the start
 * of every transition, drops it back to 1 once cacheTtl milliseconds have passed.
 */
package app.ads;


import javax.annotation.concurrent.GuardedBy;

public final class StateGate {

  public final Object lock = new Object();

  @GuardedBy("lock")
  public volatile int state = 1;

  public volatile long lastChangeTime = 0L;
  public final Checks.Listener timer;

  // State 3 falls back to state 1 once the configured interval has passed.
  public final void expireIfStale() {
    long currentTime = timer.currentTimeMillis();

    synchronized (lock) {
      // Example: with cacheTtl 60000 and entry at time 1000, the state resets at time 61000 or
      // later.
      if (state == 3
          && lastChangeTime + ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.cacheTtl).longValue() <= currentTime) {
        state = 1;
      }
    }
  }

  public StateGate(Checks.Listener clock) {
    timer = clock;
  }

  public final void transition(int expectedState, int newState) {
    expireIfStale();
    long currentTime = timer.currentTimeMillis();

    synchronized (lock) {
      // A stale 3 has already expired to 1 at this point, so it matches an expected state of 1.
      if (state != expectedState) {
        return;
      }

      state = newState;
      if (state == 3) {
        lastChangeTime = currentTime;
      }
    }
  }
}
