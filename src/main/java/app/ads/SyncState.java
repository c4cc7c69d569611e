/*
 * Shared lock, volatile state starting at 1, and last-update timestamp.
 */
package app.ads;

public final class SyncState {
  public final Object lock = new Object();
  public volatile int state = 1;
  public volatile long lastUpdate = 0L;
}
