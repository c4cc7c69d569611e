/*
 * Queued handler that tells an OnCompleteListener that a task finished, whatever the outcome.
 * Unlike the success, failure and cancel handlers, execute applies no filter on the task's state.
 * It posts a CompleteNotifier to the executor unless clear has already nulled the listener.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/** A {@link CompletionHandler} that calls a {@link OnCompleteListener}. */
public final class CompleteCallback<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnCompleteListener<TResult> listener;

  public CompleteCallback(Executor executor, OnCompleteListener<TResult> listener) {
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
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new CompleteNotifier(this, task));
  }
}
