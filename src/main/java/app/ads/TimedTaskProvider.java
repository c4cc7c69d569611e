/*
 * Builds a TimedCache over a new ConfigLoader, a fixed 10000 timeout and a listener from
 * clientProvider. The loader gets the default TaskExecutor and a Context read through
 * managerProvider, which is cast rather than asked to provide.
 */
package app.ads;

import app.util.ThreadUtils;

import android.content.Context;


/** Module for providing instances of {@link TimedCache}. */
public final class TimedTaskProvider implements Provider2 {
  public final Provider2<ConfigLoader> managerProvider;
  public final Provider2<Checks.Listener> clientProvider;

  @Override
  public Object provide() {
    // The cast throws ClassCastException unless managerProvider is a ContextProviderHolder.
    ContextProviderHolder holder = (ContextProviderHolder) managerProvider;
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    Context context = holder.contextProvider.provide();
    ConfigLoader taskManager = new ConfigLoader(executor, context);
    // The same 10000 timeout applies to every cache built here.
    long timeout = 10000L;
    Checks.Listener timer = clientProvider.provide();
    return new TimedCache<>(taskManager, timeout, timer);
  }

  public TimedTaskProvider(
      Provider2<ConfigLoader> managerProvider,
      Provider2<Checks.Listener> clientProvider) {
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
  }
}
