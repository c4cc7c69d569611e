package app.measurement2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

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

    /** The app's row; one is made, with a new app instance id, for an app seen the first time. */
    public final AppRecord getOrCreateApp(String appId, String gmpAppId) {
        AppRecord record = readApp(appId);
        if (record == null) {
            record = new AppRecord(appId, UUID.randomUUID().toString().replace("-", ""), gmpAppId);
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("app_instance_id", record.appInstanceId);
            values.put("gmp_app_id", gmpAppId);
            getWritableDatabase().insertWithOnConflict("apps", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        } else if (gmpAppId != null && !gmpAppId.equals(record.gmpAppId)) {
            ContentValues values = new ContentValues();
            values.put("gmp_app_id", gmpAppId);
            getWritableDatabase().update("apps", values, "app_id = ?", new String[]{appId});
            record = new AppRecord(appId, record.appInstanceId, gmpAppId);
        }
        return record;
    }

    /** The app's row, or null when the app was never seen. */
    public final AppRecord readApp(String appId) {
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query("apps", new String[]{"app_instance_id", "gmp_app_id"},
                    "app_id=?", new String[]{appId}, null, null, null);
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new AppRecord(appId, cursor.getString(0), cursor.getString(1));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Gives the app a new app instance id; its stored events and properties are deleted. */
    public final void resetApp(String appId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {appId};
        db.delete("raw_events", "app_id=?", args);
        db.delete("user_attributes", "app_id=?", args);
        db.delete("conditional_properties", "app_id=?", args);
        ContentValues values = new ContentValues();
        values.put("app_instance_id", UUID.randomUUID().toString().replace("-", ""));
        db.update("apps", values, "app_id = ?", args);
    }

    /** Stores an event of the app, to be handed on with the app's next upload; its row id. */
    public final long storeEvent(String appId, ConsentRequest event) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("name", event.name);
        values.put("origin", event.origin);
        values.put("timestamp", event.timestamp);
        values.put("params", marshall(event.params == null ? new Bundle() : event.params.getBundle()));
        return getWritableDatabase().insert("raw_events", null, values);
    }

    /** Opens the database once, so that a store that can't be opened shows at start-up. */
    public final void verify() {
        checkInitialized();
        try {
            getWritableDatabase();
        } catch (SQLiteException e) {
            getLogger().error.logWithArg("Failed to open the measurement database", e);
        }
    }

    /** The apps that have stored events. */
    public final List<String> getAppsWithEvents() {
        List<String> apps = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().rawQuery("select distinct app_id from raw_events order by app_id", null);
            while (cursor.moveToNext()) {
                apps.add(cursor.getString(0));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return apps;
    }

    /** The row id of the app's newest stored event; 0 when it has none. */
    public final long getLastEventRowId(String appId) {
        return simpleQueryForLong("select ifnull(max(rowid), 0) from raw_events where app_id=?", new String[]{appId});
    }

    /** Deletes the app's stored events up to the given row id (those handed on). */
    public final int deleteEvents(String appId, long lastRowId) {
        return getWritableDatabase().delete("raw_events", "app_id=? and rowid<=?", new String[]{appId, Long.toString(lastRowId)});
    }

    /** The app's stored events up to the given row id, oldest first. */
    public final List<ConsentRequest> readEvents(String appId, long lastRowId) {
        List<ConsentRequest> events = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query("raw_events", new String[]{"name", "origin", "timestamp", "params"},
                    "app_id=? and rowid<=?", new String[]{appId, Long.toString(lastRowId)}, null, null, "rowid");
            while (cursor.moveToNext()) {
                Parcel parcel = Parcel.obtain();
                try {
                    byte[] bytes = cursor.getBlob(3);
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    Bundle params = parcel.readBundle(getClass().getClassLoader());
                    events.add(new ConsentRequest(cursor.getString(0), new EventParams(params), cursor.getString(1), cursor.getLong(2)));
                } finally {
                    parcel.recycle();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return events;
    }

    public final void putUserAttribute(String appId, AttributeValue attribute) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("origin", attribute.label);
        values.put("name", attribute.key);
        values.put("set_timestamp", attribute.timestamp);
        Object value = attribute.getValue();
        if (value instanceof Long) {
            values.put("value", (Long) value);
        } else if (value instanceof Double) {
            values.put("value", (Double) value);
        } else {
            values.put("value", (String) value);
        }
        getWritableDatabase().insertWithOnConflict("user_attributes", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteUserAttribute(String appId, String name) {
        getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
    }

    /** The selection of an app's rows, of the origin and with names starting with the prefix when given; fills args. */
    private static String appFilter(String appId, String origin, String namePrefix, List<String> args) {
        StringBuilder where = new StringBuilder("app_id=?");
        args.add(appId);
        if (origin != null && !origin.isEmpty()) {
            where.append(" and origin=?");
            args.add(origin);
        }
        if (namePrefix != null && !namePrefix.isEmpty()) {
            where.append(" and name glob ?");
            args.add(namePrefix + "*");
        }
        return where.toString();
    }

    /** The app's user properties: those of the origin when one is given, whose names start with the prefix. */
    public final List<AttributeValue> getUserAttributes(String appId, String origin, String namePrefix) {
        List<String> args = new ArrayList<>();
        String where = appFilter(appId, origin, namePrefix, args);
        List<AttributeValue> attributes = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query("user_attributes", new String[]{"name", "set_timestamp", "value", "origin"},
                    where, args.toArray(new String[0]), null, null, "rowid");
            while (cursor.moveToNext()) {
                Object value;
                switch (cursor.getType(2)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        value = cursor.getLong(2);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        value = cursor.getDouble(2);
                        break;
                    default:
                        value = cursor.getString(2);
                        break;
                }
                attributes.add(new AttributeValue(cursor.getString(0), cursor.getLong(1), value, cursor.getString(3)));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return attributes;
    }

    public final void putConditionalProperty(ConditionalUserProperty property) {
        ContentValues values = new ContentValues();
        values.put("app_id", property.name);
        values.put("origin", property.path);
        values.put("name", property.metadata.key);
        values.put("active", property.paused);
        Parcel parcel = Parcel.obtain();
        try {
            property.writeToParcel(parcel, 0);
            values.put("data", parcel.marshall());
        } finally {
            parcel.recycle();
        }
        getWritableDatabase().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final void deleteConditionalProperty(String appId, String name) {
        getWritableDatabase().delete("conditional_properties", "app_id=? and name=?", new String[]{appId, name});
    }

    /** The app's conditional user properties: of the origin when one is given, names starting with the prefix. */
    public final List<ConditionalUserProperty> getConditionalProperties(String appId, String origin, String namePrefix) {
        List<String> args = new ArrayList<>();
        String where = appFilter(appId, origin, namePrefix, args);
        List<ConditionalUserProperty> properties = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = getWritableDatabase().query("conditional_properties", new String[]{"data"},
                    where, args.toArray(new String[0]), null, null, "rowid");
            while (cursor.moveToNext()) {
                byte[] bytes = cursor.getBlob(0);
                Parcel parcel = Parcel.obtain();
                try {
                    parcel.unmarshall(bytes, 0, bytes.length);
                    parcel.setDataPosition(0);
                    properties.add(ConditionalUserProperty.CREATOR.createFromParcel(parcel));
                } finally {
                    parcel.recycle();
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return properties;
    }

    public final void storeDefaultEventParameters(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("default_event_params", marshall(params == null ? new Bundle() : params));
        getWritableDatabase().update("apps", values, "app_id = ?", new String[]{appId});
    }

    public final void storeConsentSettings(String appId, ConsentSettings consent) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("consent_state", consent.toPolicyString());
        getWritableDatabase().insertWithOnConflict("consent_settings", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static byte[] marshall(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Creates the tables: the apps with their remote config, the audience filters and each app's
     * consent; the app's
     * stored events, user properties and conditional user properties.
     */
    public static final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS apps (app_id TEXT NOT NULL, remote_config BLOB,"
                    + " config_last_modified_time TEXT, e_tag TEXT, app_instance_id TEXT, gmp_app_id TEXT, default_event_params BLOB,"
                    + " PRIMARY KEY (app_id))");
            db.execSQL("CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL,"
                    + " origin TEXT, timestamp INTEGER NOT NULL, params BLOB NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS user_attributes (app_id TEXT NOT NULL, origin TEXT,"
                    + " name TEXT NOT NULL, set_timestamp INTEGER NOT NULL, value BLOB,"
                    + " PRIMARY KEY (app_id, name))");
            db.execSQL("CREATE TABLE IF NOT EXISTS conditional_properties (app_id TEXT NOT NULL, origin TEXT,"
                    + " name TEXT NOT NULL, active INTEGER NOT NULL, data BLOB NOT NULL,"
                    + " PRIMARY KEY (app_id, name))");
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
