package util;

import java.util.Collection;

import tasks.AllTasksListener;
import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

/** Combines several tasks into one. */
public final class TaskUtils {
  private TaskUtils() {}

  /**
   * Returns a task that completes once every given task has: it fails if any failed, is cancelled
   * if any was cancelled, and else succeeds with null. An empty collection gives a task that has
   * already succeeded.
   */
  public static Task<Void> whenAll(Collection<? extends Task> tasks) {
    TaskImpl<Void> combined = new TaskImpl<>();
    if (tasks == null || tasks.isEmpty()) {
      combined.setResult(null);
      return combined;
    }
    for (Task task : tasks) {
      if (task == null) {
        throw new NullPointerException("null tasks are not accepted");
      }
    }
    AllTasksListener listener = new AllTasksListener(tasks.size(), combined);
    for (Task task : tasks) {
      task.addOnSuccessListener(TaskExecutors.directExecutor, listener);
      task.addOnFailureListener(TaskExecutors.directExecutor, listener);
      task.addOnCanceledListener(TaskExecutors.directExecutor, listener);
    }
    return combined;
  }
}
