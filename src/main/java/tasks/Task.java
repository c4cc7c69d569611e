/*
 * Base class for an asynchronous result. Callers read its state through isComplete, isSuccessful,
 * getResult and getException, and attach listeners or continuations that run once it completes.
 * Only the state getters and the success and failure listener methods are abstract. Every other
 * method throws UnsupportedOperationException unless a subclass overrides it, as TaskImpl does. In
 * TaskImpl the add methods return the same task so calls can be chained, while the continuation
 * methods return a new task that the continuation completes.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
  public <TContinuationResult> Task<TContinuationResult> continueWithTask(
      Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
    throw new UnsupportedOperationException("continueWithTask is not implemented");
  }

  /**
   * Without an executor argument, TaskImpl runs the continuation on
   * TaskExecutors.backgroundExecutor.
   */
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
  public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException("onSuccessTask is not implemented");
  }
  public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
    throw new UnsupportedOperationException("addOnCanceledListener is not implemented");
  }

  /**
   * TaskImpl runs this listener on the main thread executor.
   */
  public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
    throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
  }

  public abstract Exception getException();
  public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);
  public abstract TResult getResult();
  public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);
  public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
  public abstract boolean isSuccessful();
  public abstract boolean isComplete();
  public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException("continueWith is not implemented");
  }
}
