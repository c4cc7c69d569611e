/*
 * Passes the task's result to the OnSuccessListener on the executor's thread, holding the
 * callback's lock so clear cannot null the listener during the call.
 */
package tasks;

public final class SuccessNotifier implements Runnable {
  public final SuccessCallback<?> callback;
  public final Task<?> task;

  public SuccessNotifier(SuccessCallback<?> callback, Task<?> task) {
    this.callback = callback;
    this.task = task;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    synchronized (callback.lock) {
      if (callback.listener != null) {
        ((OnSuccessListener<Object>) callback.listener).onSuccess(task.getResult());
      }
    }
  }
}
