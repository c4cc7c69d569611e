/*
 * Builds a new Transport on each call from a context, an event store, a MessageSource and a clock,
 * each taken once from its provider during that call.
 */
package app.scheduling;

import android.content.Context;

import app.ads.Provider2;
import app.store.EventStore;
import app.timing.Clock;
import app.work.MessageSource;
import app.work.Transport;

/** Builds a new Transport (the work scheduler) on every call. */
public final class Handler implements Provider2<Transport> {
  public final Provider2<Context> context;
  public final Provider2<EventStore> eventStore;
  public final Provider2<MessageSource> config;
  public final Provider2<Clock> clock;

  public Handler(Provider2<Context> context, Provider2<EventStore> eventStore,
      Provider2<MessageSource> config, Provider2<Clock> clock) {
    this.context = context;
    this.eventStore = eventStore;
    this.config = config;
    this.clock = clock;
  }

  @Override
  public Transport provide() {
    // The arguments must follow the order of Transport's constructor.
    return new Transport(context.provide(), eventStore.provide(), config.provide(),
        clock.provide());
  }
}
