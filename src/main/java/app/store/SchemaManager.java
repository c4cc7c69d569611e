package app.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the event store's database under the given name and schema version. The store writes no
 * table of its own in this program, so creating or upgrading the database adds none.
 */
public final class SchemaManager extends SQLiteOpenHelper {
  public final int schemaVersion;

  public SchemaManager(Context context, String dbName, int schemaVersion) {
    super(context, dbName, null, schemaVersion);
    this.schemaVersion = schemaVersion;
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
