package app.work;

import app.timing.Clock;

/** The settings the work scheduler plans its runs by, timed on the wall clock. */
public final class MessageSource {
  public final Clock clock;

  public MessageSource(Clock clock) {
    this.clock = clock;
  }
}
