package ads.debug;

import app.ads.Deferred;
import app.ads.TaskExecutors;

/**
 * Encapsulates a task that can be scheduled to execute on the background thread.
 */
public abstract class BackgroundTask {
  public final Runnable task;
  /**
   * Volatile, so a value written on one thread is seen by the others.
   */
  public volatile Thread workerThread;

  public BackgroundTask() {
    this.task = new TaskRunnable(this);
  }

  public abstract void doWork();

  /**
   * Each call submits the same runnable again, so doWork runs once per schedule call.
   */
  public Deferred<?> schedule() {
    return TaskExecutors.defaultDispatcher.submit(task);
  }
}
