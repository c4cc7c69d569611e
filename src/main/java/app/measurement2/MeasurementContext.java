package app.measurement2;

import Checks.Listener;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
    public ConnectionListener listener;
    public ServiceBinder serviceBinder;
    public BundleContext bundleContext;
    public UploadHolder uploadHolder;
    public UploadSettings settings;

    /** The screen each app reported last (setCurrentScreen), by app id. */
    public final Map<String, UploadRecord> screensByApp = new HashMap<>();
    /** The event the core is taking in (the last one handed to logEvent). */
    public ConsentRequest currentEvent;
    /** The app that reported a screen last while screen records are off. */
    public String pendingName;
    /** The consent read for each app id, so the database is read once per app. */
    public final Map<String, ConsentSettings> consentByApp = new HashMap<>();

    /** The service core of this process (AppMeasurementService, AppMeasurementJobService). */
    public static volatile MeasurementContext instance;

    /**
     * The service core of this process, built on first use: its remote config store at once, its
     * other components (UploadInitializer) on the measurement worker.
     */
    public static MeasurementContext getInstance(android.content.Context context) {
        if (instance == null) {
            synchronized (MeasurementContext.class) {
                if (instance == null) {
                    AppMeasurement app = AppMeasurement.getInstance(context, null, null);
                    MeasurementContext core = new MeasurementContext(app);
                    RemoteConfigStore configStore = new RemoteConfigStore(core);
                    configStore.initialize();
                    core.configStore = configStore;
                    app.getModuleRegistry().execute(new UploadInitializer(core, new ContextHolder(context)));
                    instance = core;
                }
            }
        }
        return instance;
    }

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

    public ModuleRegistry getScheduler() {
        return context.getModuleRegistry();
    }

    /** Throws until every component of the core is built and initialized. */
    public void checkReady() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /** What every service call checks first: the measurement worker thread, and a ready core. */
    public void ensureInitialized() {
        getScheduler().checkOnWorkerThread();
        checkReady();
    }

    private DatabaseHelper db() {
        return (DatabaseHelper) checkComponent(database);
    }

    /** An app starts: the service keeps its record (made, with an app instance id, on first sight). */
    public void startAppLaunch(ParcelableRecord record) {
        ensureInitialized();
        ParcelUtils.checkNotEmpty(record.uploadKey);
        db().getOrCreateApp(record.uploadKey, record.url);
    }

    /** A user property without a value: the property is removed. */
    public void dispatchDirect(AttributeValue attribute, ParcelableRecord record) {
        ensureInitialized();
        ParcelUtils.checkNotEmpty(record.uploadKey);
        getLogger().verbose.logWithArg("Removing user property", attribute.key);
        db().deleteUserAttribute(record.uploadKey, attribute.key);
    }

    /** A user property with a value: the property is stored. */
    public void dispatchRemote(AttributeValue attribute, ParcelableRecord record) {
        ensureInitialized();
        ParcelUtils.checkNotEmpty(record.uploadKey);
        db().getOrCreateApp(record.uploadKey, record.url);
        getLogger().verbose.logWithArgs("Setting user property", attribute.key, attribute.getValue());
        db().putUserAttribute(record.uploadKey, attribute);
    }

    /** An event of the app is taken in and stored, to be handed on with the app's upload. */
    public void logEvent(ConsentRequest event, String appId) {
        ensureInitialized();
        currentEvent = event;
        ParcelUtils.checkNotEmpty(appId);
        if (!getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            getLogger().verbose.logWithArg("Analytics storage consent denied; event not stored", event.name);
            return;
        }
        db().getOrCreateApp(appId, null);
        long rowId = db().storeEvent(appId, event);
        getLogger().verbose.logWithArgs("Event stored. event, row", event.name, rowId);
        scheduleUpload();
    }

    /** Sets the upload alarm, unless it is set already: due after the upload interval. */
    public void scheduleUpload() {
        if (serviceBinder != null && uploadHolder != null && serviceBinder.scheduler.getDelay() == 0L) {
            serviceBinder.scheduler.schedule(uploadHolder.getDelay());
        }
    }

    public ConsentRequest getEvent() {
        return currentEvent;
    }

    /** The app's record, or null (logged) when the service never saw the app. */
    public AppRecord lookupApp(String appId) {
        AppRecord record = db().readApp(appId);
        if (record == null) {
            getLogger().warn.logWithArg("App not found", Logger2.redact(appId));
        }
        return record;
    }

    /** The app's record for an app instance id request; made when the app is new. */
    public AppRecord getAnalyticsState(ParcelableRecord record) {
        ensureInitialized();
        return db().getOrCreateApp(record.uploadKey, record.url);
    }

    /** A conditional user property without a value: it is removed. */
    public void conditionalUserGet(ConditionalUserProperty property, AppRecord app) {
        ensureInitialized();
        getLogger().verbose.logWithArg("Removing conditional user property", property.metadata.key);
        db().deleteConditionalProperty(app.appId, property.metadata.key);
    }

    /** A conditional user property with a value: it is stored. */
    public void sendEvent(ConditionalUserProperty property, AppRecord app) {
        ensureInitialized();
        getLogger().verbose.logWithArgs("Setting conditional user property", property.metadata.key, property.metadata.getValue());
        db().putConditionalProperty(property);
    }

    /** Resets the app's measurement data: a new app instance id, stored events and properties gone. */
    public void applyConfig(ParcelableRecord record) {
        getLogger().verbose.logWithArg("Resetting analytics data. appId", Logger2.redact(record.uploadKey));
        db().resetApp(record.uploadKey);
    }

    /**
     * Hands each app's stored events on to the upload server (UploadSettings): one JSON document
     * per app with its ids and its events, oldest first. The events the server took (a 2xx
     * answer) are deleted; the others stay for the next upload, which is scheduled after the
     * upload interval (measurement.upload.interval).
     */
    public void startUploads() {
        ensureInitialized();
        DatabaseHelper db = db();
        if (uploadHolder != null) {
            uploadHolder.lastUploadTime = getClock().currentTimeMillis();
        }
        String url = settings.getUploadUrl();
        for (String appId : db.getAppsWithEvents()) {
            long lastRowId = db.getLastEventRowId(appId);
            AppRecord app = db.getOrCreateApp(appId, null);
            List<ConsentRequest> events = db.readEvents(appId, lastRowId);
            int status;
            try {
                status = post(url, toJson(app, events).toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                getLogger().warn.logWithArgs("Network upload failed. appId, error", Logger2.redact(appId), e);
                continue;
            }
            if (status >= 200 && status < 300) {
                int deleted = db.deleteEvents(appId, lastRowId);
                getLogger().verbose.logWithArgs("Successful upload. appId, events", Logger2.redact(appId), deleted);
            } else {
                getLogger().warn.logWithArgs("Network upload failed. appId, status", Logger2.redact(appId), status);
            }
        }
        if (!db.getAppsWithEvents().isEmpty()) {
            scheduleUpload();
        }
    }

    private static JSONObject toJson(AppRecord app, List<ConsentRequest> events) throws JSONException {
        JSONObject batch = new JSONObject();
        batch.put("app_id", app.appId);
        batch.put("app_instance_id", app.appInstanceId);
        batch.put("gmp_app_id", app.gmpAppId);
        JSONArray list = new JSONArray();
        for (ConsentRequest event : events) {
            JSONObject item = new JSONObject();
            item.put("name", event.name);
            item.put("origin", event.origin);
            item.put("timestamp", event.timestamp);
            JSONObject params = new JSONObject();
            Bundle bundle = event.params == null ? new Bundle() : event.params.getBundle();
            for (String key : bundle.keySet()) {
                params.put(key, JSONObject.wrap(bundle.get(key)));
            }
            item.put("params", params);
            list.put(item);
        }
        batch.put("events", list);
        return batch;
    }

    private static int post(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(61000);
            connection.setInstanceFollowRedirects(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    /** The app's current screen; null clears it. */
    public void setCurrentScreen(String appId, UploadRecord screen) {
        if (screen == null) {
            screensByApp.remove(appId);
        } else {
            screensByApp.put(appId, screen);
        }
    }

    /** The parameters every event of the app gets by default. */
    public void storeDefaultEventParameters(String appId, Bundle params) {
        db().getOrCreateApp(appId, null);
        db().storeDefaultEventParameters(appId, params);
    }

    public void storeConsent(String appId, ConsentSettings consent) {
        db().storeConsentSettings(appId, consent);
        consentByApp.put(appId, consent);
    }

    /** Consent changed: without analytics storage the app's stored events are dropped. */
    public void onConsentChanged(ParcelableRecord record) {
        if (!getConsentSettings(record.uploadKey).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            getLogger().verbose.logWithArg("Analytics storage consent denied. Deleting stored events. appId", Logger2.redact(record.uploadKey));
            db().getWritableDatabase().delete("raw_events", "app_id=?", new String[]{record.uploadKey});
        }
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
