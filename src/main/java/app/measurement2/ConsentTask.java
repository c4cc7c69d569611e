/*
 * Runnable that applies a consent policy on the worker thread. It parses record.region into
 * ConsentSettings and stores them under record.uploadKey. It calls onConsentChanged only when the
 * new settings differ from the ones stored before.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class ConsentTask implements Runnable {
    public final ServiceHost service;
    public final ParcelableRecord config;

    public ConsentTask(ServiceHost service, ParcelableRecord config) {
        this.service = service;
        this.config = config;
    }

    @Override
    public final void run() {
        this.service.context.ensureInitialized();
        MeasurementContext context = this.service.context;
        ParcelableRecord record = this.config;
        context.getScheduler().checkOnWorkerThread();
        context.checkReady();
        MainThreadGuard.ParcelUtils.checkNotEmpty(record.uploadKey);
        ConsentSettings consent = ConsentSettings.fromPolicyString(record.region);
        // Read before storeConsent so that the comparison uses the old settings, not the ones just
        // written.
        ConsentSettings storedConsent = context.getConsentSettings(record.uploadKey);
        context.getLogger().verbose.logWithArgs("Setting consent, package, consent", record.uploadKey, consent);
        context.storeConsent(record.uploadKey, consent);
        if (consent.changedFrom(storedConsent)) {
            context.onConsentChanged(record);
        }
    }
}
