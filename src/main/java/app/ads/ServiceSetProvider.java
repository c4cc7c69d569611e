package app.ads;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.checks.Checks;

public final class ServiceSetProvider implements Supplier {
  public final Provider2<Session> sessionProvider;

  @Override
  public final Object get() {
    Session session = sessionProvider.provide();
    TaskExecutor dispatcher = TaskExecutors.defaultDispatcher;
    Checks.checkNotNull(dispatcher);
    Set adSet;
    if (ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.ENABLED).booleanValue() && ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.SECONDARY_ENABLED).booleanValue()) {
      adSet = Collections.singleton(new FutureAdapter<>(session, dispatcher));
    } else {
      adSet = Collections.emptySet();
    }
    Checks.checkNotNull(adSet);
    return adSet;
  }

  public ServiceSetProvider(Provider2<Session> sessionProvider, Provider2<Executor> executorProvider) {
    this.sessionProvider = sessionProvider;
  }
}
