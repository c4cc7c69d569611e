/*
 * Provider that takes a ConfigSource2 from its injected provider, pairs it with the shared default
 * dispatcher through ListenerUtil.wrapListener, and returns the resulting Set on each provide
 * call.
 */
package app.ads;

import java.util.Set;
import java.util.concurrent.Executor;

import app.util.ThreadUtils;

public final class CollectionFactory implements Provider2 {

  public final Provider2<ConfigSource2> provider;

  public CollectionFactory(ListenerUtil listenerUtil, Provider2<ConfigSource2> provider,
      Provider2<Executor> executor) {
    this.provider = provider;
  }

  @Override
  public Object provide() {
    ConfigSource2 source = provider.provide();
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);

    Set set = ListenerUtil.wrapListener(source, executor);
    ThreadUtils.checkNotNull(set);
    return set;
  }
}
