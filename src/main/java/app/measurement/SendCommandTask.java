/*
 * Runs on the facade's executor and hands the origin, name and params to the core's service,
 * stamped with the time the task was created rather than when it runs.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.MainThreadGuard;

/** Logs an event that the SDK itself raises (not the app) through the measurement service. */
public final class SendCommandTask extends Task2 {
    public final MediaSessionCore owner;
    public final String origin;
    public final String name;
    public final Bundle params;

    public SendCommandTask(MediaSessionCore owner, String origin, String name, Bundle params) {
        super(owner, true);
        this.owner = owner;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void execute() {
        MeasurementService service = owner.service;
        // Any exception thrown here is caught by Task2.run, which reports it to the core and calls
        // onFailure.
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.logEvent(origin, name, params, true, false, time);
    }
}
