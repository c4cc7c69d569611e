package app.work;

import java.util.concurrent.Executor;

import app.store.EventStore;

/**
 * The work initializer: on its executor, has the work scheduler plan the upload of what the store
 * still holds.
 */
public final class Queue {
  public final Executor executor;
  public final EventStore store;
  public final Transport workScheduler;
  public final EventStore guard;

  public Queue(Executor executor, EventStore store, Transport workScheduler, EventStore guard) {
    this.executor = executor;
    this.store = store;
    this.workScheduler = workScheduler;
    this.guard = guard;
  }
}
