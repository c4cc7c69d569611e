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
        ServiceContext context = this.service.context;
        ParcelableRecord record = this.config;
        context.getScheduler().checkOnWorkerThread();
        context.checkReady();
        MainThreadGuard.ParcelUtils.checkNotEmpty(record.packageName);
        ConsentSettings consent = ConsentSettings.fromString(record.consentSettings);
        // The stored consent is read before the new one is stored. Swapping these calls would make
        // changedFrom compare the new value with itself.
        ConsentSettings storedConsent = context.getConsent(record.packageName);
        context.getLogger().verbose.logWithArgs("Setting consent, package, consent", record.packageName, consent);
        context.storeConsent(record.packageName, consent);
        // onConsentChanged runs only when the new consent differs from the previous one.
        if (consent.changedFrom(storedConsent)) {
            context.onConsentChanged(record);
        }
    }
}
