/*
 * Task that asks the measurement service for the cached app instance id and hands the answer to a
 * callback. execute reads the service from the host core, requires it to be present and passes the
 * callback to getCachedAppInstanceId. onFailure instead answers the same callback with null.
 */
package app.measurement;

import app.ads.MainThreadGuard;

public final class CachedIdTask extends Task2 {
    
    public final BundleFuture callback;
    public final MediaSessionCore host;

    @Override
	public final void onFailure() {
		// The callback always gets a reply, with null marking that no id was produced.
		callback.onReceive(null);
	}

    @Override
	public final void execute() {
		MeasurementService service = host.service;
		// This runs before the service call, so a missing service is reported here rather than
		// inside getCachedAppInstanceId.
		MainThreadGuard.ParcelUtils.checkNotNull(service);
		service.getCachedAppInstanceId(callback);
	}

	public CachedIdTask(MediaSessionCore core, BundleFuture future) {
		super(core, true);
		host = core;
		callback = future;
	}
}
