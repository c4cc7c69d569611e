/*
 * Decides once whether ADSHIELD logging is on for the owning reporter and, if it is, loads a log
 * request into the static sharedLogger. The owner's enabled field is also the done marker. It is
 * checked before and again inside the lock on the static initLatch, and the latch is opened only
 * after it is set.
 */
package app.ads;

public final class AdShieldInitTask implements Runnable {
  public final ClearcutReporter owner;

  public AdShieldInitTask(ClearcutReporter owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (this.owner.enabled != null) {
      return;
    }
    // double-checked: another task may have finished initialization meanwhile
    synchronized (ClearcutReporter.initLatch) {
      if (this.owner.enabled != null) {
        return;
      }
      // A flag read that throws IllegalStateException leaves logging off.
      boolean flag = false;
      try {
        Flag<Boolean> flagRef = AdFlags.ADSHIELD_LOGGING_ENABLED;
        Boolean enabledFlag = flagRef.get();
        flag = enabledFlag.booleanValue();
      } catch (IllegalStateException ignored) {
      }

      boolean enabled = flag;
      if (flag) {
        try {
          ClearcutLogRequest wrapper = ClearcutLogRequest.load(this.owner.executorHolder.context, "ADSHIELD", null);
          ClearcutReporter.sharedLogger = wrapper;
        } catch (Throwable ignored) {
          // Any failure while loading turns logging off rather than propagating.
          enabled = false;
        }
      }

      this.owner.enabled = enabled;
      ClearcutReporter.initLatch.open();
    }
  }
}
