/*
 * Runs one continueWith step on the chosen executor. A cancelled source cancels the continuation
 * task without calling the continuation. Otherwise the continuation's return value, or the
 * exception it throws, completes that task.
 */
package tasks;

/** A {@link Runnable} that runs a {@link Continuation} and completes the continuation task with its result. */
public final class ContinueWithRunnable implements Runnable {
  public final ContinueWithCompletion completion;
  public final Task task;

  public ContinueWithRunnable(ContinueWithCompletion completion, Task task) {
    this.completion = completion;
    this.task = task;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    if (((TaskImpl<?>) task).cancelled) {
      ((TaskImpl<?>) completion.task).trySetCancelled();
      return;
    }

    final Object next;
    try {
      next = completion.continuation.then(task);
    } catch (ContinuationException e) {
      // A failed source task reaches here as getResult's wrapper, so the continuation task is
      // failed with the original exception rather than the wrapper.
      Throwable cause = e.getCause();
      if (cause instanceof Exception) {
        ((TaskImpl<?>) completion.task).setException((Exception) cause);
      } else {
        ((TaskImpl<?>) completion.task).setException(e);
      }
      return;
    } catch (Exception e) {
      ((TaskImpl<?>) completion.task).setException(e);
      return;
    }

    ((TaskImpl<Object>) completion.task).setResult(next);
  }
}
