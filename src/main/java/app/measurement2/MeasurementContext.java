package app.measurement2;

import Checks.Listener;

import java.util.HashMap;
import java.util.Map;

import app.ads.ParcelUtils;

/**
 * The measurement service's core: the AppMeasurement it runs in, and the components it builds.
 * Each component is an Initializer, counted here when it is built and when it is initialized.
 */
public final class MeasurementContext {
    public final AppMeasurement context;

    /** Components built for this core, and how many of them are initialized. */
    public int constructedCount;
    public int initializedCount;

    /** Set once every component is built and initialized. */
    public boolean initialized;

    public DatabaseHelper database;
    public RemoteConfigStore configStore;
    public DisabledUploadStrategy uploadStrategy;

    /** The consent read for each app id, so the database is read once per app. */
    public final Map<String, ConsentSettings> consentByApp = new HashMap<>();

    public MeasurementContext(AppMeasurement context) {
        ParcelUtils.checkNotNull(context);
        this.context = context;
    }

    public Logger2 getLogger() {
        return context.getLogger();
    }

    public Listener getClock() {
        return context.getClock();
    }

    public ConfigReader getConfigReader() {
        return context.getPreferences();
    }

    /**
     * The consent stored for the app, or the default consent when none is stored. Runs on the
     * measurement worker thread.
     */
    public ConsentSettings getConsentSettings(String appId) {
        context.getModuleRegistry().checkOnWorkerThread();
        ConsentSettings consent = consentByApp.get(appId);
        if (consent == null) {
            consent = ((DatabaseHelper) checkComponent(database)).readConsentSettings(appId);
            if (consent == null) {
                consent = ConsentSettings.DEFAULT;
            }
            consentByApp.put(appId, consent);
        }
        return consent;
    }

    /** A component may be used only once it is built and initialized. */
    public static Initializer checkComponent(Initializer component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: " + component.getClass());
        }
        return component;
    }
}
