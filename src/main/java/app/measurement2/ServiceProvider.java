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

    /**
     * Throws unless called on the measurement worker thread. While AppMeasurement is still being
     * built there is no worker yet, and the building thread is the only one.
     */
    public void checkInitialized() {
        ModuleRegistry registry = app.moduleRegistry;
        if (registry != null) {
            registry.checkOnWorkerThread();
        }
    }
}
