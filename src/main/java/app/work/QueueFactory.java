/*
 * Assembles a Queue from four Provider2 sources. Each provide() call asks every provider for its
 * value and passes the results to a freshly constructed Queue, so whether two Queues share parts
 * depends only on those providers.
 */
package app.work;

import java.util.concurrent.Executor;

import app.ads.Provider2;
import app.store.EventStore;

/** Builds a new Queue (the work initializer) on every call. */
public final class QueueFactory implements Provider2<Queue> {
  public final Provider2<Executor> executor;
  public final Provider2<EventStore> store;
  public final Provider2<Transport> workScheduler;
  public final Provider2<EventStore> guard;

  public QueueFactory(Provider2<Executor> executor, Provider2<EventStore> store,
      Provider2<Transport> workScheduler, Provider2<EventStore> guard) {
    this.executor = executor;
    this.store = store;
    this.workScheduler = workScheduler;
    this.guard = guard;
  }

  @Override
  public Queue provide() {
    // Java evaluates these arguments left to right, so providers are queried in the order
    // executor, store, workScheduler, guard; a throwing provider stops construction before later
    // ones run.
    return new Queue(executor.provide(), store.provide(), workScheduler.provide(),
        guard.provide());
  }
}
