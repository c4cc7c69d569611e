package app.ads;

import util.common.ThreadUtils;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSetProvider implements Supplier {
  public final Provider<ConfigSource2> provider;

  public ListenerSetProvider(ListenerUtil listenerUtil, Provider<ConfigSource2> provider, Provider<Executor> executor) {
    this.provider = provider;
  }

  /**
   * Builds a new set on every call from the current config, always using
   * TaskExecutors.defaultDispatcher.
   */
  @Override
  public final Object get() {
    ConfigSource2 configSource = this.provider.provide();
    TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(taskExecutor);
    Set set = ListenerUtil.wrapListener(configSource, taskExecutor);
    ThreadUtils.checkNotNull(set);
    return set;
  }
}
