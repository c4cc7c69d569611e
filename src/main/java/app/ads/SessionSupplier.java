/*
 * Provider that builds a new SessionHandler on each call. The handler gets the shared default
 * dispatcher and a session fetched anew from sessionProvider.
 */
package app.ads;

import app.util.ThreadUtils;

public final class SessionSupplier implements Provider2 {
  public final Provider2<GestureController> sessionProvider;

  public SessionSupplier(
      Provider2<TaskExecutor> executorProvider,
      Provider2<GestureController> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object provide() {
    // The dispatcher comes from TaskExecutors rather than from a provider, and is null-checked
    // before use.
    TaskExecutor executor = TaskExecutors.defaultDispatcher;
    ThreadUtils.checkNotNull(executor);
    return new SessionHandler(executor, sessionProvider.provide());
  }
}
