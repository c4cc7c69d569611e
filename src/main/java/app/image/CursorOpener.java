/*
 * Single-method interface that turns a Uri into a database Cursor.
 */
package app.image;

import android.database.Cursor;
import android.net.Uri;

public interface CursorOpener {
	public Cursor openCursor(Uri uri);
}
