/*
 * Queued handler that tells an OnFailureListener when a task ended with an exception. execute
 * filters out successful and cancelled tasks before it posts a FailureNotifier to the executor.
 * clear nulls the listener under the lock, so later execute calls skip it.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/** A {@link CompletionHandler} that calls a {@link OnFailureListener}. */
public final class FailureCallback<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnFailureListener listener;

  public FailureCallback(Executor executor, OnFailureListener listener) {
    this.executor = executor;
    this.listener = listener;
  }

  /** Clears all references to the listener. */
  @Override
  public final void clear() {
    synchronized (lock) {
      listener = null;
    }
  }

  /** Executes the backing listener. */
  @Override
  public final void execute(Task<TResult> task) {
    if (task.isSuccessful() || ((TaskImpl<?>) task).cancelled) {
      return;
    }

    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new FailureNotifier(this, task));
  }
}
