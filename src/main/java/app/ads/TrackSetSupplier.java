/*
 * Provides a set built by ListenerUtil.wrapListener from a freshly supplied session and the
 * default TaskExecutors dispatcher. Both the dispatcher and the resulting set are checked with
 * ThreadUtils.checkNotNull before the set is returned.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TrackSetSupplier implements Provider2 {
  public final Provider2<ConfigSource2> sessionSupplier;

  @Override public final Object provide() {
    ConfigSource2 session = sessionSupplier.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    Set listeners = ListenerUtil.wrapListener(session, executor);
    ThreadUtils.checkNotNull(listeners);
    return listeners;
  }

  public TrackSetSupplier(ListenerUtil module,
      Provider2<ConfigSource2> sessionSupplierProvider,
      Provider2<Executor> executorProvider) {
    sessionSupplier = sessionSupplierProvider;
  }
}
