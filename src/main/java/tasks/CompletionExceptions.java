package tasks;

/** Builds the exception thrown when a task that already has an outcome is completed again. */
public final class CompletionExceptions {
  private CompletionExceptions() {}

  /** Names the outcome the task already holds; a failure is passed on as the cause. */
  public static IllegalStateException alreadyCompleteException(Task<?> task) {
    if (!task.isComplete()) {
      return new IllegalStateException("alreadyCompleteException called on a task that is not complete");
    }
    Exception failure = task.getException();
    String outcome;
    if (failure != null) {
      outcome = "failure";
    } else if (task.isSuccessful()) {
      outcome = "result " + task.getResult();
    } else {
      outcome = "cancellation";
    }
    return new IllegalStateException("Task is already complete with: " + outcome, failure);
  }
}
