/*
 * Builds and wires a MeasurementContext's upload components on its worker thread. Each component
 * is constructed, initialized, then stored on the context, and the config reader is pointed at the
 * context's config store. Initialized and constructed counts are compared to log incomplete setup
 * before the context is marked initialized. The database is then verified, an upload delay is
 * scheduled if none is set, and uploads start.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

public final class UploadInitializer implements Runnable {
   public final ContextHolder callback;
   public final MeasurementContext uploader;

   public UploadInitializer(MeasurementContext uploader, ContextHolder callback) {
      this.uploader = uploader;
      this.callback = callback;
   }

   public final void run() {
      MeasurementContext context = this.uploader;
      context.getScheduler().checkOnWorkerThread();
      context.listener = new ConnectionListener(context);
      DatabaseHelper database = new DatabaseHelper(context);
      database.initialize();
      context.database = database;
      ConfigReader configReader = context.getConfigReader();
      RemoteConfigStore configStore = context.configStore;
      // The config store must already be set on the context; checkNotNull fails here otherwise.
      MainThreadGuard.ParcelUtils.checkNotNull(configStore);
      configReader.store = configStore;
      ServiceBinder binder = new ServiceBinder(context);
      binder.initialize();
      context.serviceBinder = binder;
      BundleContext bundleContext = new BundleContext(context);
      bundleContext.initialize();
      context.bundleContext = bundleContext;
      DisabledUploadStrategy uploadStrategy = new DisabledUploadStrategy(context);
      uploadStrategy.initialize();
      context.uploadStrategy = uploadStrategy;
      UploadHolder uploadHolder = new UploadHolder(context);
      uploadHolder.initialize();
      context.uploadHolder = uploadHolder;
      context.settings = new UploadSettings(context);
      if (context.initializedCount != context.constructedCount) {
         context.getLogger().error.logWithArgs("Not all upload components initialized", context.initializedCount, context.constructedCount);
      }

      context.initialized = true;
      context = this.uploader;
      context.getScheduler().checkOnWorkerThread();
      DatabaseHelper db = context.database;
      MeasurementContext.checkComponent(db);
      db.verify();
      // A delay of 0 is read as nothing scheduled, so the upload holder's delay is scheduled; a
      // nonzero delay is left alone.
      if (context.serviceBinder.scheduler.getDelay() == 0L) {
         context.serviceBinder.scheduler.schedule(context.uploadHolder.getDelay());
      }

      context.startUploads();
   }
}
