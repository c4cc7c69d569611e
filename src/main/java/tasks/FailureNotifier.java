package tasks;

/**
 * Runs on the callback's executor and delivers the source task's exception.
 */
public final class FailureNotifier implements Runnable {
  public final FailureCallback<?> callback;
  public final Task<?> task;

  public FailureNotifier(FailureCallback<?> callback, Task<?> task) {
    this.callback = callback;
    this.task = task;
  }

  @Override
  public final void run() {
    // The listener is checked again under the lock, so a clear() after execute suppresses the
    // call.
    synchronized (callback.lock) {
      if (callback.listener != null) {
        callback.listener.onFailure(task.getException());
      }
    }
  }
}
