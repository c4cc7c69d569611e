/*
 * Logs at verbose level how long a signal task ran, as the task's canonical class name and the
 * nanoseconds elapsed since startTime on the shared thread pool's clock.
 */
package app.ads;

import ads.debug.AdLog;
import ads.internal.AdServices;

public final class SignalLogger implements Runnable {
  public final AsyncSupplier task;
  public final long startTime;

  @Override
  public final void run() {
    AsyncSupplier task = this.task;
    long startTime = this.startTime;

    String className = task.getClass().getCanonicalName();

    long nanosDiff = AdServices.INSTANCE.threadPool.nanoTime() - startTime;

    // String.valueOf covers a null canonical name, as for anonymous classes. The extra 40 chars
    // fit the 20 fixed characters plus a long of up to 20.
    int len = String.valueOf(className).length();
    String message = new StringBuilder(len + 40).append("Signal runtime : ").append(className).append(" = ").append(nanosDiff).toString();

    AdLog.verbose(message);
  }

  public SignalLogger(AsyncSupplier task, long startTime) {
    this.task = task;
    this.startTime = startTime;
  }
}
