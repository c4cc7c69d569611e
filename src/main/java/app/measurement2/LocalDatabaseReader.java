package app.measurement2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;

/**
 * The app's own store of measurement records (events, user properties, conditional user
 * properties and launch markers) kept while the measurement service can't take them; the service
 * client reads them back, oldest first, once connected.
 */
public final class LocalDatabaseReader extends AbstractMeasurementClient {
    public static final String DATABASE_NAME = "google_app_measurement_local.db";

    public final Helper helper;
    public boolean databaseUnavailable;

    public LocalDatabaseReader(AppMeasurement app) {
        super(app);
        this.helper = new Helper(app.context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final SQLiteDatabase openDatabase() {
        if (databaseUnavailable) {
            return null;
        }
        SQLiteDatabase database = helper.getWritableDatabase();
        if (database == null) {
            databaseUnavailable = true;
            return null;
        }
        return database;
    }

    /** Deletes every stored record; true when the store could be opened. */
    public final boolean clear() {
        checkInitialized();
        try {
            SQLiteDatabase database = openDatabase();
            if (database == null) {
                return false;
            }
            int count = database.delete("messages", null, null);
            if (count > 0) {
                app.getLogger().verbose.logWithArg("Reset local analytics data. records", count);
            }
            return true;
        } catch (SQLiteException e) {
            app.getLogger().error.logWithArg("Error resetting local analytics data. error", e);
            return false;
        }
    }

    /**
     * Deletes the app launch markers (type 3) once the service has the launch, so the records
     * stored after it can be read and sent.
     */
    public final boolean deleteLaunchMarkers() {
        checkInitialized();
        try {
            SQLiteDatabase database = openDatabase();
            if (database == null) {
                return false;
            }
            database.delete("messages", "type = ?", new String[]{"3"});
            return true;
        } catch (SQLiteException e) {
            app.getLogger().error.logWithArg("Error deleting app launch break from local database", e);
            return false;
        }
    }

    /**
     * Stores one record (type 0 event, 1 user property, 2 conditional user property, 3 launch
     * marker); true when it was written. A locked store is tried again, five times in all.
     */
    public final boolean storeEvent(int type, byte[] entry) {
        checkInitialized();
        if (databaseUnavailable) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("entry", entry);
        int retryDelay = 5;
        for (int attempt = 0; attempt < 5; attempt++) {
            SQLiteDatabase database = null;
            Cursor cursor = null;
            try {
                database = openDatabase();
                if (database == null) {
                    databaseUnavailable = true;
                    return false;
                }
                database.beginTransaction();
                cursor = database.rawQuery("select count(1) from messages", null);
                long rows = cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                // The store keeps at most 100000 records; the oldest make room for new ones.
                if (rows >= 100000L) {
                    app.getLogger().error.logMessage("Data loss, local db full");
                    long excess = (100000L - rows) + 1L;
                    long deleted = database.delete("messages", "rowid in (select rowid from messages order by rowid asc limit ?)", new String[]{Long.toString(excess)});
                    if (deleted != excess) {
                        app.getLogger().error.logWithThreeArgs("Different delete count than expected in local db. expected, received, difference", excess, deleted, excess - deleted);
                    }
                }
                database.insertOrThrow("messages", null, values);
                database.setTransactionSuccessful();
                database.endTransaction();
                return true;
            } catch (SQLiteFullException e) {
                app.getLogger().error.logWithArg("Error writing entry; local database full", e);
                databaseUnavailable = true;
            } catch (SQLiteDatabaseLockedException e) {
                SystemClock.sleep(retryDelay);
                retryDelay += 20;
            } catch (SQLiteException e) {
                if (database != null && database.inTransaction()) {
                    database.endTransaction();
                }
                app.getLogger().error.logWithArg("Error writing entry to local database", e);
                databaseUnavailable = true;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (database != null) {
                    database.close();
                }
            }
        }
        app.getLogger().warn.logMessage("Failed to write entry to local database");
        return false;
    }

    /** The store's file and its one table. */
    public static final class Helper extends SQLiteOpenHelper {
        public Helper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS messages ( type INTEGER NOT NULL, entry BLOB NOT NULL)");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }
}
