/*
 * Task that asks the owner's measurement service for the maximum user properties of one package
 * and routes the result to a bundle callback. execute forwards the package name and the callback
 * to the service. onFailure completes the callback with null, so a waiting caller still gets an
 * answer.
 */
package app.measurement;

import app.ads.MainThreadGuard;

public final class MaxUserPropertiesTask extends Task2 {
    public final MediaSessionCore owner;
    public final String packageName;
    public final BundleFuture callback;

    public MaxUserPropertiesTask(MediaSessionCore mediaSessionCore, String str, BundleFuture bundleFuture) {
        super(mediaSessionCore, true);
        this.owner = mediaSessionCore;
        this.packageName = str;
        this.callback = bundleFuture;
    }

    @Override
    public final void execute() {
        MeasurementService appMeasurementService = this.owner.service;
        // Stops before the request if the owner has no service set.
        MainThreadGuard.ParcelUtils.checkNotNull(appMeasurementService);
        appMeasurementService.getMaxUserProperties(this.packageName, this.callback);
    }

    @Override
    public final void onFailure() {
        this.callback.onReceive(null);
    }
}
