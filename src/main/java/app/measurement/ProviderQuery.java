package app.measurement;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

/**
 * Reads one Google services setting from the device's settings provider
 * (content://com.google.android.gsf.gservices): the value, or the default when the device has no
 * such provider or setting.
 */
public final class ProviderQuery {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

    private ProviderQuery() {
    }

    public static String query(ContentResolver resolver, String name, String defaultValue) {
        Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[]{name}, null);
        if (cursor == null) {
            return defaultValue;
        }
        try {
            if (!cursor.moveToFirst()) {
                return defaultValue;
            }
            String value = cursor.getString(1);
            return value == null ? defaultValue : value;
        } finally {
            cursor.close();
        }
    }
}
