/*
 * Creates a pool through ExecutorFactoryProvider with the default thread factory and returns it as
 * a TaskExecutor, checked to be non-null.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;


public final class ExecutorFactory2 implements Provider2 {

  public ExecutorFactory2() {
  }

  @Override
  public Object provide() {
    ExecutorService executor = ExecutorFactoryProvider.instance.newThreadPool(1, Executors.defaultThreadFactory(), 2);
    TaskExecutor wrapped;

    // Checked in this order so a pool that already is a TaskExecutor is returned as it is, not
    // wrapped again.
    if (executor instanceof TaskExecutor) {
        wrapped = (TaskExecutor) executor;
    } else
    if (executor instanceof ScheduledExecutorService) {
        wrapped = new ScheduledExecutorWrapper((ScheduledExecutorService) executor);
    } else
    {
        wrapped = new ExecutorServiceWrapper(executor);
    }

    ThreadUtils.checkNotNull(wrapped);
    return wrapped;
  }
}
