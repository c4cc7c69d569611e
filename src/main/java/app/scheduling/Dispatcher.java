package app.scheduling;

import app.ads.Provider2;
import app.timing.Clock;
import app.work.MessageSource;

/** Builds a new MessageSource on every call, on the clock it is given. */
public final class Dispatcher implements Provider2<MessageSource> {
  public final Provider2<Clock> clock;

  public Dispatcher(Provider2<Clock> clock) {
    this.clock = clock;
  }

  @Override
  public MessageSource provide() {
    return new MessageSource(clock.provide());
  }
}
