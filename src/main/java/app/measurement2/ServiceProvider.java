package app.measurement2;

import android.content.Context;

import Checks.Listener;

import app.ads.MainThreadGuard;

/** Base of the measurement components: the AppMeasurement they belong to, and its shared services. */
public class ServiceProvider {
    public final AppMeasurement app;

    public ServiceProvider(AppMeasurement app) {
        MainThreadGuard.ParcelUtils.checkNotNull(app);
        this.app = app;
    }

    public Context getContext() {
        return app.context;
    }

    public Listener getClock() {
        return app.clock;
    }

    public Logger2 getLogger() {
        return app.getLogger();
    }

    public ModuleRegistry getModuleRegistry() {
        return app.getModuleRegistry();
    }

    public ThreadUtils getThreadUtils() {
        return app.getThreadUtils();
    }

    /** Throws unless called on the measurement worker thread. */
    public void checkInitialized() {
        app.getModuleRegistry().checkOnWorkerThread();
    }
}
