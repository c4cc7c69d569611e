/*
 * Runs a continuation that returns another task and then chains onto that task. The continuation
 * task held by ContinueWithTaskCompletion is completed later, when the returned task succeeds,
 * fails or is cancelled. There is no cancellation check up front, so the continuation also sees
 * cancelled source tasks.
 */
package tasks;

/** A {@link Runnable} that runs a continuation returning a {@link Task} and forwards its outcome. */
public final class ContinueWithTaskRunnable implements Runnable {
  public final ContinueWithTaskCompletion completion;
  public final Task task;

  public ContinueWithTaskRunnable(ContinueWithTaskCompletion completion, Task task) {
    this.completion = completion;
    this.task = task;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    final Task nextTask;
    try {
      nextTask = (Task<?>) completion.continuation.then(task);
    } catch (ContinuationException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Exception) {
        completion.task.setException((Exception) cause);
      } else {
        completion.task.setException(e);
      }
      return;
    } catch (Exception e) {
      completion.task.setException(e);
      return;
    }

    // No listeners can be attached to a null task, so the chain fails at once instead of never
    // completing.
    if (nextTask == null) {
      completion.task.setException(new NullPointerException("Continuation returned null"));
      return;
    }

    // directExecutor forwards the returned task's outcome on the thread that completes that task,
    // with no further hop.
    nextTask.addOnSuccessListener(TaskExecutors.directExecutor, completion);
    nextTask.addOnFailureListener(TaskExecutors.directExecutor, completion);
    nextTask.addOnCanceledListener(TaskExecutors.directExecutor, completion);
  }
}
