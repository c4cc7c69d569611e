/*
 * Provider that returns a set of FutureAdapter-wrapped SessionEventForwarder: one element bound to
 * the default dispatcher when AdFlags.sessionEnabled is set, otherwise an empty set.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;


public final class SessionSetFactory implements Provider2 {

  public final Provider2<SessionEventForwarder> itemProvider;

  public SessionSetFactory(Provider2<Executor> executor,
      Provider2<SessionEventForwarder> itemProvider) {
    this.itemProvider = itemProvider;
  }

  @Override
  public Object provide() {
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);

    // itemProvider must be a ConfigProvider2 at run time, or this cast throws ClassCastException.
    ConfigProvider2 provider = (ConfigProvider2) itemProvider;
    // The forwarder is obtained even when the flag then yields an empty set.
    SessionEventForwarder forwarder = provider.provide();

    Flag<Boolean> sessionFlag = AdFlags.sessionEnabled;
    Boolean sessionEnabled = ServiceRegistry2.INSTANCE.tertiary.get(sessionFlag);
    Set<FutureAdapter<SessionEventForwarder>> result;

    if (sessionEnabled) {
      result = Collections.singleton(new FutureAdapter<SessionEventForwarder>(forwarder, executor));
    } else {
      result = Collections.emptySet();
    }

    ThreadUtils.checkNotNull(result);
    return result;
  }
}
