/*
 * Mutable holder whose cursor field stays null until a caller assigns one.
 */
package dynamite;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor = null;

    public CursorHolder() {
    }

    /**
     * The marker argument is never read; this only runs the no-argument constructor.
     */
    public CursorHolder(EmptyMarker emptyMarker) {
        this();
    }
}
