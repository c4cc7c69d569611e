/*
 * On each call, builds a set holding one FutureAdapter around the provided Session and the default
 * TaskExecutors dispatcher, or an empty set when either ad flag is off.
 */
package app.ads;

import app.util.ThreadUtils;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;


public final class ServiceSetProvider implements Provider2 {
  public final Provider2<Session> sessionProvider;

  @Override
  public final Object provide() {
    Session session = sessionProvider.provide();
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(dispatcher);
    Set adSet;
    // Both flags are read from ServiceRegistry2 on every call rather than kept here.
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLED).booleanValue() && ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SECONDARY_ENABLED).booleanValue()) {
      adSet = Collections.singleton(new FutureAdapter<>(session, dispatcher));
    } else {
      adSet = Collections.emptySet();
    }
    ThreadUtils.checkNotNull(adSet);
    return adSet;
  }

  public ServiceSetProvider(Provider2<Session> sessionProvider, Provider2<Executor> executorProvider) {
    this.sessionProvider = sessionProvider;
  }
}
