/*
 * Queued handler that tells an OnCanceledListener when a task ended by cancellation and ignores
 * every other outcome. execute reads the task's cancelled flag, skips a listener that clear has
 * already nulled, and then posts a CanceledNotifier to the executor.
 */
package tasks;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/** A {@link CompletionHandler} that calls a {@link OnCanceledListener}. */
public final class CanceledCallback<TResult> implements CompletionHandler<TResult> {
  public final Object lock = new Object();
  public final Executor executor;

  @Nullable
  @GuardedBy("mLock")
  public OnCanceledListener listener;

  public CanceledCallback(Executor executor, OnCanceledListener listener) {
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
    if (!((TaskImpl<?>) task).cancelled) {
      return;
    }

    // This early exit is not final: clear can still run before the notifier does, so the notifier
    // checks the listener again under the same lock.
    synchronized (lock) {
      if (listener == null) {
        return;
      }
    }

    executor.execute(new CanceledNotifier(this));
  }
}
