/*
 * Runnable that applies a consent change to MeasurementManager later, using the values captured at
 * construction.
 */
package app.measurement2;

import app.measurement.LazyRemoteConfig;

public final class DeferredUpdate implements Runnable {
    public final MeasurementManager owner;
    public final int  attempt;
    public final long delay;
    public final boolean force;
    public final ConsentSettings pending;
    public final long timestamp;
    public final ConsentSettings context;

    public DeferredUpdate(final MeasurementManager owner, final ConsentSettings context,
                   final long timestamp, final int attempt, final long delay, final boolean force,
                   final ConsentSettings pending) {
        this.owner     = owner;
        this.context   = context;
        this.timestamp = timestamp;
        this.attempt   = attempt;
        this.delay     = delay;
        this.force     = force;
        this.pending   = pending;
    }

    @Override
    public final void run() {
        // Measurement state is updated from the consent first, then analytics data is reset at
        // timestamp, then the consent is passed on with attempt, delay and force.
        this.owner.updateMeasurementFromConsent(context);
        this.owner.resetAnalyticsData(timestamp, false);
        MeasurementManager.setConsentFromFirebase(this.owner, context, attempt, delay, true, force);
        // Remote config is initialized before RESET_ON_CONSENT_CHANGE is read; only with that flag
        // on is context compared with pending for a reset.
        LazyRemoteConfig.ensureInitialized();
        if (this.owner.app.configReader.getBooleanFlag(null, ConfigKeys.RESET_ON_CONSENT_CHANGE)) {
            MeasurementManager.resetIfConsentChanged(this.owner, context, pending);
        }
    }
}
