/*
 * Sends a conditional user property, already packed into a Bundle, to the owner's measurement
 * service, stamped with the time field inherited from Task2.
 */
package app.measurement;

import android.os.Bundle;

import app.ads.MainThreadGuard;

/** Hands a conditional user property, as a bundle, to the measurement service. */
public final class EventBundleTask extends Task2 {
    public final MediaSessionCore owner;
    public final Bundle bundle;

    public EventBundleTask(MediaSessionCore owner, Bundle bundle) {
        super(owner, true);
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        // The service is read from the owner when the task runs, so it reflects the service held
        // at execution time.
        MeasurementService service = owner.service;
        MainThreadGuard.ParcelUtils.checkNotNull(service);
        service.setConditionalUserProperty(bundle, time);
    }
}
