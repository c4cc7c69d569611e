/*
 * Assembles the transport runtime on demand. Each provide call pulls one value from each of its
 * five providers, in constructor order, and passes them to a new ScriptValue, so any sharing
 * depends on the providers handed in.
 */
package app.di;

import app.ads.Provider2;
import app.scheduling.RequestHandler;
import app.timing.Clock;
import app.work.Queue;
import app.work.ResponseProvider;

/** Builds a new ScriptValue (the transport runtime) on every call. */
public final class ResultBuilder implements Provider2<ScriptValue> {
  public final Provider2<Clock> eventClock;
  public final Provider2<Clock> uptimeClock;
  public final Provider2<RequestHandler> scheduler;
  public final Provider2<ResponseProvider> uploader;
  public final Provider2<Queue> initializer;

  public ResultBuilder(Provider2<Clock> eventClock, Provider2<Clock> uptimeClock,
      Provider2<RequestHandler> scheduler, Provider2<ResponseProvider> uploader,
      Provider2<Queue> initializer) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.uploader = uploader;
    this.initializer = initializer;
  }

  @Override
  public ScriptValue provide() {
    // The argument order must match ScriptValue's constructor; both clocks have the type Clock, so
    // swapping them would still compile.
    return new ScriptValue(eventClock.provide(), uptimeClock.provide(), scheduler.provide(),
        uploader.provide(), initializer.provide());
  }
}
