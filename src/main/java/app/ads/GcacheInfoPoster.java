/*
 * Runnable that logs the stored map as an "onGcacheInfoEvent" event through the analytics context,
 * which must be an EventLogger.
 */
package app.ads;

import java.util.Map;

public final class GcacheInfoPoster implements Runnable {
	public final AdContext analytics;
	public final Map info;

	public GcacheInfoPoster(AdContext analytics, Map gcacheInfo) {
		this.analytics = analytics;
		this.info = gcacheInfo;
	}

	@Override
	public final void run() {
		((EventLogger) analytics).logEvent(
				"onGcacheInfoEvent", info);
	}
}
