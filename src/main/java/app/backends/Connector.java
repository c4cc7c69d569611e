/*
 * Supplies a CreationContextFactory to the dependency graph. Each provide call asks all three
 * providers for a value at that moment and bundles them, so nothing is cached here and each call
 * yields a distinct factory.
 */
package app.backends;

import android.content.Context;

import app.ads.Provider2;
import app.timing.Clock;

/** Builds a new CreationContextFactory on every call, from the context and the two clocks. */
public final class Connector implements Provider2<CreationContextFactory> {
  public final Provider2<Context> context;
  public final Provider2<Clock> wallClock;
  public final Provider2<Clock> monotonicClock;

  public Connector(Provider2<Context> context, Provider2<Clock> wallClock,
      Provider2<Clock> monotonicClock) {
    this.context = context;
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
  }

  @Override
  public CreationContextFactory provide() {
    return new CreationContextFactory(context.provide(), wallClock.provide(),
        monotonicClock.provide());
  }
}
