package tasks;

import java.util.concurrent.Executor;

/**
 * A {@link CompletionHandler} that is completed when the backing {@link Task} is canceled, succeeds
 * or fails. This is a three-in-one wrapper class that handles all three callbacks.
 */
public final class OnSuccessTaskCompletion<TResult, TContinuationResult>
    implements CompletionHandler<TResult>,
        OnSuccessListener<TContinuationResult>,
        OnFailureListener,
        OnCanceledListener {
  /**
   * Runs the continuation. The inner task's listeners use the direct executor instead.
   */
  public final Executor executor;
  public final SuccessContinuation<TResult, TContinuationResult> continuation;
  public final TaskImpl<TContinuationResult> task;

  public OnSuccessTaskCompletion(
      Executor executor,
      SuccessContinuation<TResult, TContinuationResult> continuation,
      TaskImpl<TContinuationResult> task) {
    this.executor = executor;
    this.continuation = continuation;
    this.task = task;
  }

  /** Unable to clear. */
  @Override
  public final void clear() {
    // Clearing is not supported: a chained task must still complete, so this throws instead.
    throw new UnsupportedOperationException();
  }

  /** Runs the continuation on the executor. */
  @Override
  public final void execute(Task<TResult> task) {
    // Dispatches for every outcome. The runnable turns failure or cancellation of the source into
    // the chained task's state.
    executor.execute(new OnSuccessTaskRunnable(this, task));
  }

  @Override
  public final void onSuccess(TContinuationResult result) {
    // Throws if the chained task is already complete. Only one forwarding method fires per inner
    // task.
    task.setResult(result);
  }

  @Override
  public final void onFailure(Exception e) {
    task.setException(e);
  }

  @Override
  public final void onCanceled() {
    // Uses the try form, so a chained task that is already complete is left as is.
    task.trySetCancelled();
  }
}
