/*
 * Builds a new SchedulerImpl at each call around the static default TaskExecutor, which is
 * null-checked first.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class SchedulerProvider3 implements Provider2 {
  public SchedulerProvider3(Provider2<Executor> executor) {}

  @Override
  public Object provide() {
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    return new SchedulerImpl(dispatcher);
  }
}
