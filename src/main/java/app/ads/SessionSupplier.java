package app.ads;

import app.inject.ProvisionChecks;

public final class SessionSupplier implements Supplier {
  public final Provider2<GestureController> sessionProvider;

  public SessionSupplier(
      Provider2<TaskExecutor> executorProvider,
      Provider2<GestureController> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object get() {
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ProvisionChecks.requireProvided(executor);
    // Builds a new SessionHandler on every call, from the default dispatcher and a freshly
    // provided session.
    return new SessionHandler(executor, sessionProvider.provide());
  }
}
