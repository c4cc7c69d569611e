/*
 * Runnable that reports a stored load IOException to the owner's listener, as a warning or an
 * error depending on a settings flag.
 */
package app.ads;

import java.io.IOException;

public final class LoadErrorNotifier implements Runnable {
	public final IOException error;
	public final LoadTask2 owner;

	public LoadErrorNotifier(final LoadTask2 owner, final IOException error)
	{
		this.owner = owner;
		this.error = error;
	}
	@Override
	public final void run() {
		final CacheListener listener = (CacheListener) owner.listener;
		final IOException err = error;
		PlayerEventListener2 playerListener = listener.listener;
		// With no player listener attached, the error is dropped.
		if( playerListener != null ) {
			// A true loadException setting routes to onWarning; false routes to onError.
			if (listener.settings.loadException) {
				playerListener.onWarning("onLoadException", err);
			} else {
				playerListener.onError("onLoadError", err);
			}
		}
	}
}
