/*
 * Keeps request counters for one tag, updated under lock. The first recordRequest starts the
 * window and seeds remainingRetries from the stored in-session request count, unless the app was
 * last backgrounded longer ago than flag N, in which case it starts at -1. rollback takes one
 * count back off when the config allows it.
 */
package app.ads;

import android.os.Bundle;

import ads.debug.SettingsStore;
import ads.internal.AdServices;

import javax.annotation.concurrent.GuardedBy;

public final class CounterState {

  public final String tag;
  public final SettingsStore timer;
  public long lastTimestamp = -1L;
  public long windowStart = -1L;
  @GuardedBy("lock")
  public int failureCount = -1;
  public int remainingRetries = -1;
  public long backoffMs = 0L;
  public final Object lock = new Object();
  @GuardedBy("lock")
  public int successCount = 0;
  @GuardedBy("lock")
  public int pendingCount = 0;

  public CounterState(String tag, SettingsStore timer) {
    this.tag = tag;
    this.timer = timer;
  }

  public void recordRequest(AdRequestParams request, long timestamp) {
    synchronized(lock) {
      long backgroundTime = timer.getAppLastBackgroundTimeMs();
      AdServices services = AdServices.INSTANCE;
      long currentTime = services.threadPool.currentTimeMillis();
      if (windowStart == -1L) {
        ServiceRegistry2 registry = ServiceRegistry2.INSTANCE;
        Flag<Long> backgroundTimeout = AdFlags.N;
        long flagTimeout = registry.tertiary.get(backgroundTimeout);
        if (currentTime - backgroundTime > flagTimeout) {
          remainingRetries = -1;
        } else {
          remainingRetries = timer.getRequestInSessionCount();
        }
        windowStart = timestamp;
      }
      lastTimestamp = timestamp;
      Bundle extras = request.extras;
      // Only requests whose extras lack "gw" equal to 1 are counted; a missing key reads as 2.
      // Starting from -1, the first counted request reaches 0, saves the current time as the first
      // request time and sets backoffMs to 0. Later requests set backoffMs to the time elapsed
      // since then.
      if (extras == null || extras.getInt("gw", 2) != 1) {
        failureCount++;
        remainingRetries++;
        if (remainingRetries == 0) {
          backoffMs = 0L;
          timer.setFirstAdReqTimeMs(currentTime);
        } else {
          backoffMs = currentTime - timer.getFirstAdReqTimeMs();
        }
      }
    }
  }

  public void rollback() {
    boolean enabled = ConfigValues.rollbackEnabled.getValue();
    if (enabled) {
      synchronized(lock) {
        failureCount--;
        remainingRetries--;
      }
    }
  }
}
