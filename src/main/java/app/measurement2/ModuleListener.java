package app.measurement2;

import android.text.TextUtils;

/**
 * The start of measurement, run first on the measurement worker: builds the components that need
 * the worker (device facts, app facts, local store, service client), marks measurement
 * initialized and, when collection is on, brings the measurement state up to date.
 */
public final class ModuleListener implements Runnable {
    public final AppMeasurement app;
    public final InitParams params;

    public ModuleListener(AppMeasurement app, InitParams params) {
        this.app = app;
        this.params = params;
    }

    @Override
    public final void run() {
        AppMeasurement app = this.app;
        app.getModuleRegistry().checkOnWorkerThread();
        ScriptValue appStore = new ScriptValue(app);
        appStore.initialize();
        app.appStore = appStore;
        long appInstallTime = this.params.configBundle != null ? this.params.configBundle.appInstallTime : 0L;
        AppInfoSource appInfoSource = new AppInfoSource(app, appInstallTime);
        appInfoSource.initializeClientWithSetUp();
        app.appInfoSource = appInfoSource;
        LocalDatabaseReader database = new LocalDatabaseReader(app);
        database.initializeClient();
        app.featureRollouts = database;
        MeasurementServiceClient serviceClient = new MeasurementServiceClient(app);
        serviceClient.initializeClient();
        app.serviceClient = serviceClient;
        app.getLogger().info.logWithArg("App measurement initialized, version", app.appVersion);
        app.getLogger().info.logMessage("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        app.initialized = true;
        if (app.isDataCollectionEnabled() && !TextUtils.isEmpty(appInfoSource.getGoogleAppId())) {
            app.getActivityCallbacks().updateScionState();
        }
    }
}
