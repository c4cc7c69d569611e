package app.ads;

public final class TimingState {
  public TaskQueue pendingQueue = new TaskQueue();

  public TaskQueue readyQueue = new TaskQueue();

  /**
   * -Long.MAX_VALUE is Long.MIN_VALUE + 1, so negating it cannot overflow.
   */
  public long deadline = -Long.MAX_VALUE;

  public int retries;

  public boolean closed;

  /**
   * Only pendingQueue counts; readyQueue is not checked.
   */
  public final boolean hasPending() {
    return pendingQueue.hasItems();
  }
}
