package tasks;

import java.util.concurrent.Executor;

/**
 * A {@link CompletionHandler} that runs a {@link Continuation} on the executor once the backing
 * {@link Task} is canceled, succeeds or fails, and completes the chained task with its result.
 */
public final class ContinueWithCompletion<TResult, TContinuationResult>
    implements CompletionHandler<TResult> {
  public final Executor executor;
  public final Continuation<TResult, TContinuationResult> continuation;
  public final TaskImpl<TContinuationResult> task;

  public ContinueWithCompletion(
      Executor executor,
      Continuation<TResult, TContinuationResult> continuation,
      TaskImpl<TContinuationResult> task) {
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  /** Unable to clear: the chained task must still complete. */
  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /** Runs the continuation on the executor. */
  @Override
  public final void execute(Task<TResult> task) {
    executor.execute(new ContinueWithRunnable(this, task));
  }
}
