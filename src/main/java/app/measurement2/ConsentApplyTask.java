/*
 * Runs three steps in a fixed order. It first applies the consent with its source and sequence
 * number. Next, it updates measurement only when a storage grant differs from the previous
 * settings. Last, when the RESET_ON_CONSENT_CHANGE flag reads true, it resets on a consent change.
 */
package app.measurement2;

import app.measurement.LazyRemoteConfig;

/**
 * Applies accepted consent settings on the measurement worker: stores them, switches measurement
 * on or off when a storage setting changed, and drops the cached ids when consent changed.
 */
public final class ConsentApplyTask implements Runnable {
    public final MeasurementManager manager;
    public final ConsentSettings consent;
    public final int source;
    public final long sequenceNumber;
    public final boolean analyticsGranted;
    public final ConsentSettings previousConsent;

    public ConsentApplyTask(MeasurementManager manager, ConsentSettings consent, int source, long sequenceNumber, boolean analyticsGranted, ConsentSettings previousConsent) {
        this.manager = manager;
        this.consent = consent;
        this.source = source;
        this.sequenceNumber = sequenceNumber;
        this.analyticsGranted = analyticsGranted;
        this.previousConsent = previousConsent;
    }

    @Override
    public final void run() {
        // Source, sequence number and analyticsGranted are passed on unchanged.
        MeasurementManager.setConsentFromFirebase(this.manager, this.consent, this.source, this.sequenceNumber, false, this.analyticsGranted);
        // Only the two storage types are compared. For example, analytics storage granted before
        // and after, with ad storage going from denied to granted, still triggers the update; a
        // change in any other consent type alone does not.
        if (this.consent.isGranted(ConsentType.ANALYTICS_STORAGE) != this.previousConsent.isGranted(ConsentType.ANALYTICS_STORAGE)
                || this.consent.isGranted(ConsentType.AD_STORAGE) != this.previousConsent.isGranted(ConsentType.AD_STORAGE)) {
            this.manager.updateMeasurementFromConsent(this.consent);
        }
        LazyRemoteConfig.ensureInitialized();
        // The flag defaults to true, and it is read after the measurement update, so the reset
        // always comes last.
        if (this.manager.app.configReader.getBooleanFlag(null, ConfigKeys.RESET_ON_CONSENT_CHANGE)) {
            MeasurementManager.resetIfConsentChanged(this.manager, this.consent, this.previousConsent);
        }
    }
}
