/*
 * Builds a fresh RequestHandler on each call by taking exactly one value from each of its five
 * providers at that moment. Whether the executor, registry or stores are shared between handlers
 * depends on those providers.
 */
package app.scheduling;

import java.util.concurrent.Executor;

import app.ads.Provider2;
import app.backends.BackendRegistry;
import app.store.EventStore;
import app.work.Transport;

/** Builds a new RequestHandler (the scheduler) on every call. */
public final class Batcher implements Provider2<RequestHandler> {
  public final Provider2<Executor> executor;
  public final Provider2<BackendRegistry> backendRegistry;
  public final Provider2<Transport> workScheduler;
  public final Provider2<EventStore> eventStore;
  /**
   * guard and eventStore have the same type, so the compiler cannot catch them being swapped;
   * their order in provide must follow RequestHandler's constructor.
   */
  public final Provider2<EventStore> guard;

  public Batcher(Provider2<Executor> executor, Provider2<BackendRegistry> backendRegistry,
      Provider2<Transport> workScheduler, Provider2<EventStore> eventStore,
      Provider2<EventStore> guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.workScheduler = workScheduler;
    this.eventStore = eventStore;
    this.guard = guard;
  }

  @Override
  public RequestHandler provide() {
    return new RequestHandler(executor.provide(), backendRegistry.provide(),
        workScheduler.provide(), eventStore.provide(), guard.provide());
  }
}
