/*
 * Callback that ignores its constructor argument; accept only casts its input to
 * TrackEventListener.
 */
package app.ads;

public final class PlayerEventListener implements ValueCallback2 {
	public PlayerEventListener(final EventParams eventParams) {
	}

	@Override
	public final void accept(Object obj) {
		final TrackEventListener listener = (TrackEventListener) obj;
	}
}
