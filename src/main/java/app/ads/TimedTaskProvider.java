package app.ads;

import android.content.Context;

import util.Checks;
import util.ScheduledTimer;

/** Module for providing instances of {@link RetryingProvider}. */
public final class TimedTaskProvider implements Supplier {
  public final Provider2<ConfigLoader> managerProvider;
  public final Provider2<ScheduledTimer> clientProvider;

  @Override
  public Object get() {
    ContextProviderHolder holder = (ContextProviderHolder) managerProvider;
    Client2 executor = TaskExecutors.defaultDispatcher;
    Checks.checkNotNull(executor);
    Context context = ((ContextHolder) holder.contextProvider).getContext();
    ConfigLoader taskManager = new ConfigLoader(executor, context);
    long timeout = 10000L;
    ScheduledTimer timer = clientProvider.provide();
    return new RetryingProvider<>(taskManager, timeout, timer);
  }

  public TimedTaskProvider(
      Provider2<ConfigLoader> managerProvider,
      Provider2<ScheduledTimer> clientProvider) {
    this.managerProvider = managerProvider;
    this.clientProvider = clientProvider;
  }
}
