package app.scheduling;

import java.util.concurrent.Executor;

import app.backends.BackendRegistry;
import app.store.EventStore;
import app.work.Transport;

/**
 * The scheduler: takes events on its executor, for the backends of the registry, into the store,
 * and has the work scheduler plan their upload.
 */
public final class RequestHandler {
  public final Executor executor;
  public final BackendRegistry backendRegistry;
  public final Transport workScheduler;
  public final EventStore eventStore;
  public final EventStore guard;

  public RequestHandler(Executor executor, BackendRegistry backendRegistry,
      Transport workScheduler, EventStore eventStore, EventStore guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    this.guard = guard;
  }
}
