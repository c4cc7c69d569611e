/*
 * Binder interface of session callbacks for readiness, destruction, extras, queue, playback info,
 * metadata and repeat mode changes.
 */
package app.ads;

import android.os.IInterface;

public interface ServiceCallback extends IInterface {
	void onSessionReady();

	void onSessionDestroyed();

	void onExtrasChanged();

	void onQueueChanged();

	void onPlaybackInfoChanged(final RemoteInfoInterface info);

	void onMetadataUpdated(final RequestHolder2 metadata);

	void onRepeatModeChanged(final int repeatMode);
}
