package ads;

import java.util.concurrent.ScheduledFuture;

/**
 * A timer an ad set before opening its overlay (for example to close it after a while). The
 * overlay cancels it when it opens; read and change it while holding this object's lock.
 */
public final class TimerHolder {
  /** Whether the timer was scheduled. */
  public boolean scheduled;
  /** The scheduled run, or null. */
  public ScheduledFuture<?> future;
}
