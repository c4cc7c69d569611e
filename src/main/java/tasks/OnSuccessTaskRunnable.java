/*
 * Runs a SuccessContinuation on the source task's result and links the returned task to the
 * continuation task through the three listener roles of OnSuccessTaskCompletion. For a failed or
 * cancelled source, getResult throws before then is called, so the continuation never runs in
 * those cases.
 */
package tasks;

import java.util.concurrent.CancellationException;

/** A {@link Runnable} that runs a {@link SuccessContinuation} with the result of a task. */
public final class OnSuccessTaskRunnable implements Runnable {
  public final OnSuccessTaskCompletion completion;
  public final Task task;

  public OnSuccessTaskRunnable(OnSuccessTaskCompletion completion, Task task) {
    this.completion = completion;
    this.task = task;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    final Task<Object> nextTask;
    try {
      nextTask = (Task<Object>) completion.continuation.then(task.getResult());
    } catch (ContinuationException e) {
      // A failed source task arrives as getResult's wrapper, and the wrapped exception is
      // unwrapped so the continuation task fails with the original exception.
      Throwable cause = e.getCause();
      if (cause instanceof Exception) {
        OnSuccessTaskCompletion<?, Object> completion = (OnSuccessTaskCompletion<?, Object>) this.completion;
        Exception exception = (Exception) cause;

        completion.task.setException(exception);
      } else {
        completion.task.setException(e);
      }
      return;
    } catch (CancellationException e) {
      completion.task.trySetCancelled();
      return;
    } catch (Exception e) {
      completion.task.setException(e);
      return;
    }

    if (nextTask == null) {
      completion.task.setException(new NullPointerException("Continuation returned null"));
      return;
    }

    nextTask.addOnSuccessListener(TaskExecutors.directExecutor, completion);
    nextTask.addOnFailureListener(TaskExecutors.directExecutor, completion);
    nextTask.addOnCanceledListener(TaskExecutors.directExecutor, completion);
  }
}
