/*
 * Callback whose constructor discards its three arguments and whose accept only casts its input to
 * TrackEventListener.
 */
package app.ads;

public final class SessionEventListener implements ValueCallback2 {
	public SessionEventListener(
			final EventParams eventParams,
			final FormatInfo formatInfo,
			final ResultHolder3 resultHolder) {
	}

	@Override
	public final void accept(Object obj) {
		final TrackEventListener listener = (TrackEventListener) obj;

	}
}
