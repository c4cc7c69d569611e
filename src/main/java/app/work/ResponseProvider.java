/*
 * Holds the uploader's nine dependencies as final fields set once in the constructor; the class
 * has no behavior of its own, so whatever reads these fields decides how they are used together.
 */
package app.work;

import android.content.Context;

import java.util.concurrent.Executor;

import app.backends.BackendRegistry;
import app.store.EventStore;
import app.timing.Clock;

/**
 * The uploader: sends the stored events through the registry's backends on its executor, and
 * has the work scheduler plan a retry.
 */
public final class ResponseProvider {
  public final Context context;
  public final BackendRegistry backendRegistry;
  public final EventStore eventStore;
  public final Transport workScheduler;
  public final Executor executor;
  public final EventStore guard;
  /**
   * clock and uptimeClock share the Clock type, as eventStore, guard and metricsStore share
   * EventStore, so only constructor argument order tells them apart and a swap still compiles.
   */
  public final Clock clock;
  public final Clock uptimeClock;
  public final EventStore metricsStore;

  public ResponseProvider(Context context, BackendRegistry backendRegistry, EventStore eventStore,
      Transport workScheduler, Executor executor, EventStore guard, Clock clock, Clock uptimeClock,
      EventStore metricsStore) {
    this.context = context;
    this.backendRegistry = backendRegistry;
    this.eventStore = eventStore;
    this.workScheduler = workScheduler;
    this.executor = executor;
    this.guard = guard;
    this.clock = clock;
    this.uptimeClock = uptimeClock;
    this.metricsStore = metricsStore;
  }
}
