/*
 * Binder interface for events on, and removal of, sessions identified by a UUID string.
 */
package app.ads;

import android.os.Bundle;
import android.os.IInterface;

public interface SessionCallback extends IInterface {
	void onSessionEvent(final String sessionUuid, final String event, final Bundle extras);

	void onSessionRemoved(final String sessionUuid);
}
