/*
 * Runs on the facade's executor and gives the bundle to the core's service as its default event
 * parameters. Unlike the other tasks, it passes no time.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.MainThreadGuard;

/** Sets the parameters the measurement service adds to every event. */
public final class SetExtrasTask extends Task2 {
    public final MediaSessionCore owner;
    public final Bundle bundle;

    public SetExtrasTask(MediaSessionCore owner, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        MeasurementService service = owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.setDefaultEventParameters(bundle);
    }
}
