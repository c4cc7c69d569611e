package app.work;

import android.content.Context;

import app.store.EventStore;
import app.timing.Clock;

/** The work scheduler: plans the uploads of the stored events by its settings and clock. */
public final class Transport {
  public final Context context;
  public final EventStore eventStore;
  public final MessageSource config;
  public final Clock clock;

  public Transport(Context context, EventStore eventStore, MessageSource config, Clock clock) {
    this.context = context;
    this.eventStore = eventStore;
    this.config = config;
    this.clock = clock;
  }
}
