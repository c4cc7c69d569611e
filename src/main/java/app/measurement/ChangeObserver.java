/*
 * Content observer that advances the shared Flag.version counter whenever the watched content
 * changes.
 */
package app.measurement;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {
    @Override
	public final void onChange(boolean selfChange) {
		// Every change, self-caused or not, adds one, so code comparing against an older counter
		// value sees it differ.
		Flag.version.incrementAndGet();
	}

	public ChangeObserver() {
        // A null Handler makes Android call onChange directly, not through a posted message.
        super(null);
    }
}
