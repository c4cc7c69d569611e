package app.measurement;

import app.ads.MainThreadGuard;

/**
 * Task that asks the owner's MeasurementService for the GMP app id and hands the answer to a
 * BundleFuture.
 */
public final class ExecutableTask extends Task2 {
    public final BundleFuture callback;
    public final MediaSessionCore owner;

    public ExecutableTask(MediaSessionCore mediaSessionCore, BundleFuture future) {
        super(mediaSessionCore, true);
        this.owner = mediaSessionCore;
        this.callback = future;
    }

    @Override
    public final void execute() {
        MeasurementService service = this.owner.service;
        // Fails fast if the service is null before making the request.
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.getGmpAppId(this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onReceive(null);
    }
}
