package tasks;

import common.checks.Preconditions;

/** A source of a {@link Task} that can be manually tracked. */
public class TaskCompletionSource<TResult> {
  /**
   * Exposed directly so callers can attach listeners; this source and the task share the task's
   * lock and listener queue.
   */
  public final TaskImpl<TResult> task = new TaskImpl<>();

  /**
   * Attempts to change the state of the backing {@link Task} to one that has encountered an
   * exception. If the backing {@link Task} has already been marked as complete, this method will
   * return false.
   */
  public boolean trySetException(Exception exception) {
    // A null exception would leave the task completed with no exception, which isSuccessful would
    // report as a success with a null result.
    Preconditions.checkNotNull(exception, "Exception must not be null");
    // Checking and setting completed under one lock means only the first of racing setters wins;
    // the rest return false.
    synchronized (task.lock) {
      if (task.completed) {
        return false;
      }
      task.completed = true;
      task.exception = exception;
    }
    // Drained after releasing task.lock so handlers run without holding it.
    task.listeners.drain(task);
    return true;
  }

  /**
   * Attempts to change the state of the backing {@link Task} to one with the specified result. If
   * the backing {@link Task} has already been marked as complete, this method will return false.
   */
  public boolean trySetResult(TResult result) {
    synchronized (task.lock) {
      if (task.completed) {
        return false;
      }
      task.completed = true;
      task.result = result;
    }
    // Listeners added before this point run here; later ones run from their own add call.
    task.listeners.drain(task);
    return true;
  }

  /**
   * Changes the the state of the backing {@link Task} to one that has encountered an exception. If
   * the backing {@link Task} has already been marked as complete, this method will throw.
   */
  public void setException(Exception exception) {
    // Unlike trySetException, this throws if the task is already complete.
    task.setException(exception);
  }

  /**
   * Changes the the state of the backing {@link Task} to one with the specified result. If the
   * backing {@link Task} has already been marked as complete, this method will throw.
   */
  public void setResult(TResult result) {
    task.setResult(result);
  }
}
