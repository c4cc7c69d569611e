/*
 * Builds a FutureAdapter over either a callback dispatcher or a remote dispatcher, chosen by a
 * boolean flag read through ServiceRegistry2. Both providers are asked for an instance on every
 * provide() call, whichever one ends up used, and the executor always comes from
 * TaskExecutors.defaultDispatcher.
 */
package app.ads;

import java.util.concurrent.Executor;

import app.common.Checks;
import app.util.ThreadUtils;

/** Module for providing a {@link FutureAdapter} over one of two dispatchers. */
public final class AdDispatcherModule implements Provider2 {
  public final Provider2<CallbackDispatcher> primaryProvider;
  public final Provider2<RemoteDispatcher>
      secondaryProvider;

  public AdDispatcherModule(
          Provider2<CallbackDispatcher> primaryProvider,
          Provider2<Executor> executorProvider,
          Provider2<RemoteDispatcher>
              secondaryProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  @Override
  public Object provide() {
    CallbackDispatcher primary = primaryProvider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    RemoteDispatcher secondary = secondaryProvider.provide();
    // The flag is read on each call, so each new adapter follows the flag's value at that moment.
    return ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.USE_REMOTE_DISPATCHER).booleanValue()
        ? new FutureAdapter<>(secondary, executor)
        : new FutureAdapter<>(primary, executor);
  }
}
