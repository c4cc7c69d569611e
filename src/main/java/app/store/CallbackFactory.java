package app.store;

import android.content.Context;

import app.ads.Provider2;

/** Builds a new SchemaManager on every call, from the context, the database name and version. */
public final class CallbackFactory implements Provider2<SchemaManager> {
  public final Provider2<Context> context;
  public final Provider2<String> dbName;
  public final Provider2<Integer> schemaVersion;

  public CallbackFactory(Provider2<Context> context, Provider2<String> dbName,
      Provider2<Integer> schemaVersion) {
    this.context = context;
    this.dbName = dbName;
    this.schemaVersion = schemaVersion;
  }

  @Override
  public SchemaManager provide() {
    return new SchemaManager(context.provide(), dbName.provide(), schemaVersion.provide());
  }
}
