/*
 * Hands the finished task itself to the OnCompleteListener on the executor's thread. The listener
 * runs under the callback's lock, so a concurrent clear waits until it returns.
 */
package tasks;

public final class CompleteNotifier implements Runnable {
  public final CompleteCallback<?> callback;
  public final Task<?> task;

  public CompleteNotifier(CompleteCallback<?> callback, Task<?> task) {
    this.callback = callback;
    this.task = task;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void run() {
    synchronized (callback.lock) {
      if (callback.listener != null) {
        ((OnCompleteListener) callback.listener).onComplete(task);
      }
    }
  }
}
