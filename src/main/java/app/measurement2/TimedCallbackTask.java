package app.measurement2;

public final class TimedCallbackTask implements Runnable {
  public final TaskHolder holder;
  public final long startTime;
  public final long deadline;

  public TimedCallbackTask(TaskHolder holderHolder, long start, long timeoutMillis) {
    holder = holderHolder;
    startTime = start;
    deadline = timeoutMillis;
  }

  /**
   * Runs nothing itself; it posts an ExpiryCheck, so the check runs on the measurement worker.
   */
  @Override
  public final void run() {
    holder.owner.app.getModuleRegistry().execute(new ExpiryCheck(this));
  }
}
