/*
 * Holds the five transport parts in final fields, set once by the constructor. It neither checks
 * them for null nor acts on them; receivers read the clocks, scheduler, uploader and initializer
 * directly.
 */
package app.di;

import app.scheduling.RequestHandler;
import app.timing.Clock;
import app.work.Queue;
import app.work.ResponseProvider;

/**
 * The transport runtime that TaggingComponent builds last: its clocks, scheduler, uploader and
 * work initializer.
 */
public final class ScriptValue {
  public final Clock eventClock;
  public final Clock uptimeClock;
  public final RequestHandler scheduler;
  public final ResponseProvider uploader;
  public final Queue initializer;

  public ScriptValue(Clock eventClock, Clock uptimeClock, RequestHandler scheduler,
      ResponseProvider uploader, Queue initializer) {
    this.eventClock = eventClock;
    this.uptimeClock = uptimeClock;
    this.scheduler = scheduler;
    this.uploader = uploader;
    this.initializer = initializer;
  }
}
