package tasks;

import common.checks.Preconditions;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * State moves once, from incomplete to exactly one of result, exception or cancelled. completed is
 * set under lock, and listeners are drained after the lock is released.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
  public final Object lock = new Object();
  public final ListenerQueue<TResult> listeners = new ListenerQueue<>();

  @GuardedBy("mLock")
  public boolean completed;

  /**
   * Volatile because callbacks and runnables read it without taking lock.
   */
  public volatile boolean cancelled;

  @GuardedBy("mLock")
  public TResult result;

  @GuardedBy("mLock")
  public Exception exception;

  /**
   * Changes the state of this task to one that has encountered an exception. If the task has
   * already been marked as complete, this method will throw.
   */
  public final void setException(Exception exception) {
    // A null exception would make a failed task look successful, since isSuccessful tests
    // exception == null.
    Preconditions.checkNotNull(exception, "Exception must not be null");

    synchronized (lock) {
      // A second completion throws here. Use the try forms when racing.
      if (completed) {
        throw CompletionExceptions.alreadyCompleteException(this);
      }

      this.completed = true;
      this.exception = exception;
    }

    // Drained outside the lock so handlers may call back into this task from other threads.
    listeners.drain(this);
  }

  /**
   * Changes the state of this task to one with the specified result. If the task has already been
   * marked as complete, this method will throw.
   */
  public final void setResult(TResult result) {
    // A null result is allowed; AllTasksListener completes with null.
    synchronized (lock) {
      if (completed) {
        throw CompletionExceptions.alreadyCompleteException(this);
      }

      this.completed = true;
      this.result = result;
    }

    listeners.drain(this);
  }

  @Override
  public final TResult getResult() {
    synchronized (lock) {
      // Reading before completion is a caller error, not a blocking wait.
      Preconditions.checkState(completed, "Task is not yet complete");
      // Cancellation is checked first. A cancelled task has no exception, so this order decides
      // what callers see.
      if (cancelled) {
        throw new CancellationException("Task is already canceled.");
      }
      if (exception != null) {
        // Wrapped as unchecked. The runnables unwrap the cause for chained tasks.
        throw new ContinuationException(exception);
      }

      return result;
    }
  }

  @Override
  public final boolean isSuccessful() {
    synchronized (lock) {
      // A null result still counts as success.
      return completed && !cancelled && exception == null;
    }
  }

  @Override
  public final boolean isComplete() {
    synchronized (lock) {
      return completed;
    }
  }

  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
    TaskImpl<TContinuationResult> task = new TaskImpl<>();
    // Enqueue comes before the completion check. A completion racing in between then drains the
    // new handler itself, so it is not missed.
    listeners.enqueue(new ContinueWithTaskCompletion<>(executor, continuation, task));
    notifyListeners();

    return task;
  }

  @Override
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
    // Without an executor, the continuation runs on the background executor.
    Executor executor = TaskExecutors.backgroundExecutor;
    TaskImpl<TContinuationResult> task = new TaskImpl<>();
    listeners.enqueue(new OnSuccessTaskCompletion<>(executor, continuation, task));
    notifyListeners();

    return task;
  }

  @Override
  public final <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
    TaskImpl<TContinuationResult> task = new TaskImpl<>();
    listeners.enqueue(new OnSuccessTaskCompletion<>(executor, continuation, task));
    notifyListeners();

    return task;
  }

  @Override
  public final Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
    // If the task is already complete, notifyListeners runs the new handler at once.
    listeners.enqueue(new CanceledCallback<>(executor, listener));
    notifyListeners();

    return this;
  }

  @Override
  public final Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    // Without an executor, the listener runs on the main thread, for success, failure and
    // cancellation alike.
    listeners.enqueue(new CompleteCallback<>(TaskExecutors.mainThreadExecutor, listener));
    notifyListeners();

    return this;
  }

  /**
   * Returns the exception that caused the task to fail. If the task did not encounter an error, or
   * if it is not yet complete the return value will be null.
   */
  @Override
  public final Exception getException() {
    // Null both before completion and after cancellation, so it cannot tell them apart.
    synchronized (lock) {
      return exception;
    }
  }

  /**
   * Adds a listener that will be called if the task completes successfully. If the task has already
   * completed, the listener will be immediately called.
   */
  @Override
  public final Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
    // Fires immediately via notifyListeners when the task has already succeeded.
    listeners.enqueue(new SuccessCallback<>(executor, listener));
    notifyListeners();

    return this;
  }

  @Override
  public final Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
    listeners.enqueue(new FailureCallback<>(executor, listener));
    notifyListeners();

    return this;
  }

  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      Continuation<TResult, TContinuationResult> continuation) {
    Executor executor = TaskExecutors.backgroundExecutor;
    return continueWith(executor, continuation);
  }

  @Override
  public final <TContinuationResult> Task<TContinuationResult> continueWith(
      Executor executor, Continuation<TResult, TContinuationResult> continuation) {
    TaskImpl<TContinuationResult> task = new TaskImpl<>();
    listeners.enqueue(new ContinueWithCompletion<>(executor, continuation, task));
    notifyListeners();

    return task;
  }

  /** Marks the task as having been canceled. */
  public final boolean trySetCancelled() {
    // Returns false when the task already has any outcome. Cancellation never overrides a result
    // or exception.
    synchronized (lock) {
      if (completed) {
        return false;
      }

      this.completed = true;
      this.cancelled = true;
    }

    listeners.drain(this);
    return true;
  }

  /**
   * Only drains once the task is complete. Before that, the completing call drains instead.
   */
  public final void notifyListeners() {
    synchronized (lock) {
      if (!completed) {
        return;
      }
    }

    listeners.drain(this);
  }
}
