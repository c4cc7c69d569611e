package tasks;

import java.util.concurrent.ExecutionException;

import javax.annotation.concurrent.GuardedBy;

/**
 * A {@link TaskListener} that marks the backing {@link Task} complete when all backing tasks
 * complete. If any of them completes with a failure, an {@link ExecutionException} with the
 * failure count and the latest failure will be passed to the backing {@link Task}.
 */
public final class AllTasksListener implements TaskListener {
  /**
   * totalCount must equal the number of tasks reporting here, each reporting exactly once. With
   * zero tasks no event arrives, so completion never happens.
   */
  public final Object lock = new Object();
  public final int totalCount;
  public final TaskImpl<Void> task;

  @GuardedBy("mLock")
  public int successCount;

  @GuardedBy("mLock")
  public int failureCount;

  @GuardedBy("mLock")
  public Exception firstException;

  @GuardedBy("mLock")
  public boolean hasCanceled;

  @GuardedBy("mLock")
  public int cancelCount;

  public AllTasksListener(int totalCount, TaskImpl<Void> task) {
    this.totalCount = totalCount;
    this.task = task;
  }

  @Override
  public final void onCanceled() {
    synchronized (lock) {
      ++cancelCount;
      hasCanceled = true;
      checkCompletion();
    }
  }

  @Override
  public final void onSuccess(Object result) {
    synchronized (lock) {
      ++successCount;
      checkCompletion();
    }
  }

  @Override
  public final void onFailure(Exception exception) {
    synchronized (lock) {
      ++failureCount;
      // Each failure overwrites this, so it holds the most recent failure.
      firstException = exception;
      checkCompletion();
    }
  }

  @GuardedBy("mLock")
  public final void checkCompletion() {
    // Failure wins over cancellation, and cancellation over success. Example: 3 tasks with 1
    // failure give "1 out of 3 underlying tasks failed".
    if (successCount + failureCount + cancelCount == totalCount) {
      if (firstException != null) {
        // Completing under this listener's lock means direct-executor handlers of the task run
        // while that lock is held.
        task.setException(
            new ExecutionException(
                "" + failureCount + " out of " + totalCount + " underlying tasks failed",
                firstException));
      } else if (hasCanceled) {
        task.trySetCancelled();
      } else {
        // Void result, so success completes with null.
        task.setResult(null);
      }
    }
  }
}
