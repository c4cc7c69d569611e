/*
 * Runnable that, when run, passes its stored timestamp and flags to the owner's sink through
 * onNew.
 */
package app.ads;

public final class ScheduleTask implements Runnable {
  public final EventSource owner;
  public final long timestamp;
  public final int flags;
  public ScheduleTask(EventSource taskOwner, long timestamp, int flags) {
    this.owner = taskOwner;
    this.timestamp = timestamp;
    this.flags = flags;
  }
  @Override
  public final void run() {
    // Value is read but not used.
    int sdkInt = BuildInfo.SDK_INT;
    // owner.sink is read when the task runs, not when it is constructed.
    this.owner.sink.onNew(this.timestamp, this.flags);
  }
}
