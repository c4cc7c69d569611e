/*
 * Mutable holder for a millisecond timeout, 2500 by default, and a retry count, 0 by default.
 */
package app.ads;

public final class TimeoutConfig {
  public int timeoutMs;

  public int retryCount;

  public TimeoutConfig() {
    timeoutMs = 2500;
  }
}
