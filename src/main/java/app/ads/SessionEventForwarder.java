/*
 * Turns playback events for tracked ads into request-tracker notifications. Each ErrorHolder key
 * maps to an IntTriple: a started event sends its second value, a paused event its first, and a
 * failed event its third. Events for keys missing from the map are ignored, and so are all stopped
 * events.
 */
package app.ads;

import java.util.Map;

public final class SessionEventForwarder implements AdEventListener {
	public final Map<ErrorHolder, IntTriple> states;
	public final AdRequestTracker listener;

	public SessionEventForwarder(
			AdRequestTracker listener, Map<ErrorHolder, IntTriple> states) {
		this.states = states;
		this.listener = listener;
	}

	@Override
	public final void onPlaybackStarted(ErrorHolder uuid, String type) {
		if (this.states.containsKey(uuid)) {
			this.listener.notify(this.states.get(uuid).second);
		}
	}

	@Override
	public final void onPlaybackPaused(ErrorHolder format, String reason) {
		if (this.states.containsKey(format)) {
			listener.notify(this.states.get(format).first);
		}
	}

	@Override
	public final void onPlaybackFailed(
			ErrorHolder mediaFormat,
			String message,
			Throwable throwable) {
		if (this.states.containsKey(mediaFormat)) {
			listener.notify(this.states.get(mediaFormat).third);
		}
	}

	@Override
	public final void onPlaybackStopped(ErrorHolder mediaFormat, String errorCode) {}
}
