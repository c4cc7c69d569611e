package app.measurement2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The measurement service's local store: one SQLite database, used on the measurement worker
 * thread only.
 */
public final class DatabaseHelper extends Initializer {
    public static final String DB_NAME = "google_app_measurement.db";
    public static final int DB_VERSION = 1;

    public final OpenHelper openHelper;

    public DatabaseHelper(MeasurementContext context) {
        super(context);
        this.openHelper = new OpenHelper(getContext());
    }

    /** Nothing to do beyond the base's bookkeeping: the database opens on first use. */
    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Throws unless called on the measurement worker thread. */
    public final SQLiteDatabase getWritableDatabase() {
        ensureOpened();
        return openHelper.getWritableDatabase();
    }

    /** The first column of the query's first row; an empty result is an error. */
    public final long simpleQueryForLong(String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery(sql, selectionArgs);
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            throw new SQLiteException("Database returned empty set");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** The consent stored for the app, or null when none is stored. */
    public final ConsentSettings readConsentSettings(String appId) {
        ensureOpened();
        checkInitialized();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery(
                    "select consent_state from consent_settings where app_id=? limit 1;",
                    new String[]{appId});
            if (!cursor.moveToFirst()) {
                return null;
            }
            return ConsentSettings.fromPolicyString(cursor.getString(0));
        } catch (SQLiteException e) {
            getLogger().error.logWithArgs("Error querying database.", Logger2.redact(appId), e);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Creates the tables: the apps with their remote config, the audience filters and each app's
     * consent.
     */
    public static final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS apps (app_id TEXT NOT NULL, remote_config BLOB,"
                    + " config_last_modified_time TEXT, e_tag TEXT, PRIMARY KEY (app_id))");
            db.execSQL("CREATE TABLE IF NOT EXISTS event_filters (app_id TEXT NOT NULL,"
                    + " audience_id INTEGER NOT NULL, filter_id INTEGER, event_name TEXT NOT NULL,"
                    + " session_scoped BOOLEAN, data BLOB NOT NULL,"
                    + " PRIMARY KEY (app_id, event_name, audience_id, filter_id))");
            db.execSQL("CREATE TABLE IF NOT EXISTS property_filters (app_id TEXT NOT NULL,"
                    + " audience_id INTEGER NOT NULL, filter_id INTEGER, property_name TEXT NOT NULL,"
                    + " session_scoped BOOLEAN, data BLOB NOT NULL,"
                    + " PRIMARY KEY (app_id, property_name, audience_id, filter_id))");
            db.execSQL("CREATE TABLE IF NOT EXISTS audience_filter_values (app_id TEXT NOT NULL,"
                    + " audience_id INTEGER NOT NULL, current_results BLOB,"
                    + " PRIMARY KEY (app_id, audience_id))");
            db.execSQL("CREATE TABLE IF NOT EXISTS consent_settings (app_id TEXT NOT NULL,"
                    + " consent_state TEXT NOT NULL, PRIMARY KEY (app_id))");
        }

        /** Only version 1 of the schema exists, so there is nothing to migrate from. */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
