package app.store;

import app.ads.Provider2;

/** Provides the file name of the event store's database. */
public final class Flags implements Provider2<String> {
  public static final String DB_NAME = "com.google.android.datatransport.events";

  @Override
  public String provide() {
    return DB_NAME;
  }

  public static final class InstanceHolder {
    public static final Flags INSTANCE = new Flags();
  }
}
