/*
 * Runs on the callback's executor and calls the listener while holding the callback's lock,
 * skipping it if clear has already nulled it.
 */
package tasks;

public final class CanceledNotifier implements Runnable {
  public final CanceledCallback<?> callback;

  public CanceledNotifier(CanceledCallback<?> callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    synchronized (callback.lock) {
      if (callback.listener != null) {
        callback.listener.onCanceled();
      }
    }
  }
}
