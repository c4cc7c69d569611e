package ads.debug;

import javax.annotation.concurrent.GuardedBy;

import ads.internal.AdServices;

/**
 * A rate limiter which controls how frequent an action can be executed. Support thread-safe atomic check-and-set.
 */
public final class RateLimiter {
  public final Object lock = new Object();

  @GuardedBy("lock")
  public long lastAcquireTime = Long.MIN_VALUE;

  public long intervalMillis;

  public RateLimiter(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  /**
   * Returns {@code true} if the predefined time interval since last invocation has passed, otherwise
   * returns {@code false}.
   */
  public final boolean tryAcquire() {
    synchronized (lock) {
      final long currentTime = AdServices.INSTANCE.threadPool.currentTimeMillis();
      if (lastAcquireTime + intervalMillis <= currentTime) {
        lastAcquireTime = currentTime;
        return true;
      }
      return false;
    }
  }
}
