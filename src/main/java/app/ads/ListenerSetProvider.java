package app.ads;

import app.util.ThreadUtils;


import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Built on a config provider, it provides the config's listener set; built on a set of
 * ShowListener futures, it is their registry and adds no behaviour of its own.
 */
public final class ListenerSetProvider extends ListenerRegistry2<ShowListener> implements Provider2 {
  public final Provider2<ConfigSource2> provider;

  public ListenerSetProvider(ListenerUtil listenerUtil, Provider2<ConfigSource2> provider, Provider2<Executor> executor) {
    super(Collections.<FutureAdapter<ShowListener>>emptySet());
    this.provider = provider;
  }

  public ListenerSetProvider(Set<FutureAdapter<ShowListener>> set) {
    super(set);
    this.provider = null;
  }

  /**
   * Builds a new set on every call from the current config, always using
   * TaskExecutors.defaultDispatcher.
   */
  @Override
  public final Object provide() {
    ConfigSource2 configSource = this.provider.provide();
    TaskExecutor taskExecutor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(taskExecutor);
    Set set = ListenerUtil.wrapListener(configSource, taskExecutor);
    ThreadUtils.checkNotNull(set);
    return set;
  }
}
