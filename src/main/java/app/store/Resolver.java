package app.store;

import app.ads.Provider2;

/** Provides the schema version of the event store's database. */
public final class Resolver implements Provider2<Integer> {
  public static final int SCHEMA_VERSION = 1;

  @Override
  public Integer provide() {
    return SCHEMA_VERSION;
  }

  public static final class InstanceHolder {
    public static final Resolver INSTANCE = new Resolver();
  }
}
