/*
 * Completion callback for a queued task, run under the queue's lock. Failure only clears the
 * current future. Success also puts the task back at the front of the pending list and, in state
 * 1, starts the next run.
 */
package app.ads;

public final class TaskCallback2 implements ResultHandler<Void> {
  public final TaskQueue queue;
  public final QueuedTask task;

  public TaskCallback2(TaskQueue queue, QueuedTask task) {
    this.queue = queue;
    this.task = task;
  }
  
  @Override
  public final void onFailure(Throwable paramThrowable) {
    synchronized (this.queue) {
      this.queue.currentFuture = null;
    }
  }
  
  @Override
  public final void onSuccess(Void paramVoid) {
    synchronized (this.queue) {
      this.queue.currentFuture = null;
      this.queue.pendingTasks.addFirst(this.task);
      if (this.queue.state == 1) {
        this.queue.runNext();
      }
    }
  }
}
