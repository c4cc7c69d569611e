/*
 * Ignores the finished task it receives and returns util.TaskUtils.whenAll over a fresh ArrayList
 * built from the stored collection at call time.
 */
package tasks;

import java.util.ArrayList;
import java.util.Collection;

public final class TaskListContinuation implements Continuation {
  public final Collection tasks;

  public TaskListContinuation(Collection tasks) {
    this.tasks = tasks;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object then(Task unused) {
    ArrayList<Task> tasks = new ArrayList<>();
    tasks.addAll(this.tasks);
    return util.TaskUtils.whenAll(tasks);
  }
}
