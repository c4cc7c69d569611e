package app.store;

import app.ads.Provider2;
import app.timing.Clock;

/**
 * The event store over the SchemaManager's database. TaggingComponent hands the one instance to
 * every slot that takes a store.
 */
public final class EventParams implements EventStore {
  public final Clock wallClock;
  public final Clock monotonicClock;
  public final long maxStorageBytes;
  public final SchemaManager schemaManager;
  public final Provider2<String> packageName;

  public EventParams(Clock wallClock, Clock monotonicClock, long maxStorageBytes,
      SchemaManager schemaManager, Provider2<String> packageName) {
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.maxStorageBytes = maxStorageBytes;
    this.schemaManager = schemaManager;
    this.packageName = packageName;
  }

  @Override
  public void close() {
    schemaManager.close();
  }
}
