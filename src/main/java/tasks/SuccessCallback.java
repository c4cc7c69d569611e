/*
 * Queued handler that tells an OnSuccessListener when task.isSuccessful() holds and ignores failed
 * and cancelled tasks. execute posts a SuccessNotifier to the executor unless clear has already
 * nulled the listener. The notifier checks the listener again under the lock.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/** A {@link CompletionHandler} that calls a {@link OnSuccessListener}. */
public final class SuccessCallback<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnSuccessListener<? super TResult> listener;

  public SuccessCallback(Executor executor, OnSuccessListener<? super TResult> listener) {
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
    if (!task.isSuccessful()) {
      return;
    }

    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new SuccessNotifier(this, task));
  }
}
