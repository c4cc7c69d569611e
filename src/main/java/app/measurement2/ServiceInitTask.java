/*
 * Runnable that ensures the context is initialized, on the worker thread and ready, and that the
 * record has a non-empty uploadKey. It then hands the record to MeasurementContext.applyConfig.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class ServiceInitTask implements Runnable {
    public final ServiceHost service;
    public final ParcelableRecord config;

    public ServiceInitTask(ServiceHost service, ParcelableRecord config) {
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
        context.applyConfig(record);
    }
}
