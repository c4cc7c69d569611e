package app.store;

import app.ads.Provider2;
import app.timing.Clock;

/**
 * Builds a new EventParams on every call; TaggingComponent memoizes it so one store is shared.
 * The package name goes on as a provider and is read when the store needs it.
 */
public final class EventParamsFactory implements Provider2<EventParams> {
  public final Provider2<Clock> wallClock;
  public final Provider2<Clock> monotonicClock;
  public final Provider2<Long> maxStorageBytes;
  public final Provider2<SchemaManager> schemaManager;
  public final Provider2<String> packageName;

  public EventParamsFactory(Provider2<Clock> wallClock, Provider2<Clock> monotonicClock,
      Provider2<Long> maxStorageBytes, Provider2<SchemaManager> schemaManager,
      Provider2<String> packageName) {
    this.wallClock = wallClock;
    this.monotonicClock = monotonicClock;
    this.maxStorageBytes = maxStorageBytes;
    this.schemaManager = schemaManager;
    this.packageName = packageName;
  }

  @Override
  public EventParams provide() {
    return new EventParams(wallClock.provide(), monotonicClock.provide(),
        maxStorageBytes.provide(), schemaManager.provide(), packageName);
  }
}
