/*
 * A task that passes its BundleFuture straight to the service's getCurrentScreenName, so the
 * service answers into it; on failure the future receives null instead.
 */
package app.measurement;

import app.ads.MainThreadGuard;

/** Asks the measurement service for the current screen name. */
public final class GetMetadataTask extends Task2 {
    public final MediaSessionCore owner;
    public final BundleFuture callback;

    public GetMetadataTask(MediaSessionCore owner, BundleFuture callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Reads the volatile service field once, so the check and the call use the same reference.
        MeasurementService service = owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.getCurrentScreenName(callback);
    }

    @Override
    public final void onFailure() {
        callback.onReceive(null);
    }
}
