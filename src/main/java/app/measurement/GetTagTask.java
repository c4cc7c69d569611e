/*
 * A task that passes its BundleFuture straight to the service's getCurrentScreenClass, so the
 * service answers into it; on failure the future receives null instead.
 */
package app.measurement;

import app.ads.MainThreadGuard;

/** Asks the measurement service for the current screen class. */
public final class GetTagTask extends Task2 {
    public final MediaSessionCore owner;
    public final BundleFuture callback;

    public GetTagTask(MediaSessionCore owner, BundleFuture callback) {
        super(owner, true);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Reads the volatile service field once, so the check and the call use the same reference.
        MeasurementService service = owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.getCurrentScreenClass(callback);
    }

    @Override
    public final void onFailure() {
        callback.onReceive(null);
    }
}
