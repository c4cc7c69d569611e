/*
 * Builds a ResponseProvider from nine Provider2 sources. provide() asks each provider for its
 * value and hands all nine to a new ResponseProvider, so every call yields a distinct object even
 * when the providers return shared parts.
 */
package app.work;

import android.content.Context;

import java.util.concurrent.Executor;

import app.ads.Provider2;
import app.backends.BackendRegistry;
import app.store.EventStore;
import app.timing.Clock;

/** Builds a new ResponseProvider (the uploader) on every call. */
public final class ResponseProviderFactory implements Provider2<ResponseProvider> {
  public final Provider2<Context> context;
  public final Provider2<BackendRegistry> backendRegistry;
  public final Provider2<EventStore> eventStore;
  public final Provider2<Transport> workScheduler;
  public final Provider2<Executor> executor;
  public final Provider2<EventStore> guard;
  public final Provider2<Clock> clock;
  public final Provider2<Clock> uptimeClock;
  public final Provider2<EventStore> metricsStore;

  /**
   * Parameter order mirrors ResponseProvider's constructor; the three EventStore and two Clock
   * providers share types, so swapping any of them compiles yet wires the wrong store or clock.
   */
  public ResponseProviderFactory(Provider2<Context> context,
      Provider2<BackendRegistry> backendRegistry, Provider2<EventStore> eventStore,
      Provider2<Transport> workScheduler, Provider2<Executor> executor,
      Provider2<EventStore> guard, Provider2<Clock> clock, Provider2<Clock> uptimeClock,
      Provider2<EventStore> metricsStore) {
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

  @Override
  public ResponseProvider provide() {
    // Arguments are evaluated left to right, so providers run in field order; if one throws, the
    // later providers are never asked and no ResponseProvider is made.
    return new ResponseProvider(context.provide(), backendRegistry.provide(),
        eventStore.provide(), workScheduler.provide(), executor.provide(), guard.provide(),
        clock.provide(), uptimeClock.provide(), metricsStore.provide());
  }
}
