/*
 * Central singleton of the measurement runtime, created once by getInstance under a class lock.
 * The constructor copies the init parameters and binds the shared flag state to the application
 * context. It then builds and initializes its components in a fixed order, registers activity
 * lifecycle callbacks and passes the remaining setup to the module registry as a ModuleListener.
 * Other code reaches components only through the getters, which throw IllegalStateException while
 * a component is absent or not initialized. Consent status and network permission are both
 * computed on the worker thread, and network permission is cached between calls.
 */
package app.measurement2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.measurement.ConfigBundle;
import app.measurement.ContentFlagCache;
import app.measurement.ContentObserverHolder;
import app.measurement.ContextLoader;
import app.measurement.DefaultFlagContext;
import app.measurement.FlagContext;
import app.measurement.Flag;
import app.measurement.FunctionUtils;
import app.measurement.Lazy;
import app.measurement.PrefsFlagCache;
import Checks.DefaultListener;
import Checks.Listener;
import app.ads.MainThreadGuard;
import app.pkg.PackageHelperProvider;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.dataflow.qual.Pure;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppMeasurement implements UploadSession {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile AppMeasurement instance;
    public final AdVisibilityState uploader;
    public final AtomicInteger refCount = new AtomicInteger(0);
    public final String appVersion;
    public final boolean debugMode;
    public final ThreadUtils threadUtils;
    public final Context context;
    public final String appId;
    public final String appName;
    public volatile boolean ready;
    public final ServiceHandlerManager serviceHandlerManager;
    public final String appPackage;
    /**
     * Must be true before isNetworkAllowed is called; it is not set in this class's shown code.
     */
    public boolean initialized = false;
    public volatile Boolean dataCollectionEnabled;
    public Boolean measurementDeactivated;
    public Boolean measurementEnabled;
    public final Listener clock;
    public final OptedOutFlags optedOutFlags;
    public final ProcessingState processingState;
    public final MeasurementManager measurementManager;
    public final AnalyticsUtils utils;
    public Boolean networkAllowed;
    /**
     * Zero means no check has run yet, which forces a fresh network check.
     */
    public long lastNetworkCheckTime;
    public final EventListenerHub eventListenerHub;
    public final MeasurementPrefs measurementPrefs;
    public final ModuleRegistry moduleRegistry;
    public AppInfoSource appInfoSource;
    public ScriptValue appStore;
    public final ConfigReader configReader;
    public LocalDatabaseReader featureRollouts;
    public final Logger2 logger;
    public MeasurementServiceClient serviceClient;
    public final long startTime;
    public int counter;

    /**
     * Used for components whose readiness is reported by isReady(). It throws with a distinct
     * message for a missing component and for one that exists but is not ready.
     */
    public static final void checkComponentReady(BaseSettings component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.isReady()) {
            String valueOf = String.valueOf(component.getClass());
            throw new IllegalStateException("Component not initialized: " + valueOf);
        }
    }

    /**
     * Like checkComponentReady, but reads the isInitialized field, for components built on
     * AbstractMeasurementClient.
     */
    public static final void checkComponentCreated(AbstractMeasurementClient component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        } else if (!component.isInitialized) {
            String valueOf = String.valueOf(component.getClass());
            throw new IllegalStateException("Component not initialized: " + valueOf);
        }
    }

    /**
     * Components are built in a fixed order, and each is stored in its field only after its
     * initialize call, so its getter throws until that point. threadUtils is published to
     * ThreadUtils.instance before any component is created.
     */
    public AppMeasurement(InitParams params) {
        MainThreadGuard.ParcelUtils.checkNotNull(params);
        this.threadUtils = new ThreadUtils();
        ThreadUtils.instance = this.threadUtils;
        this.context = params.context;
        this.appId = params.appId;
        this.appVersion = params.appVersion;
        this.appName = params.appName;
        this.debugMode = params.debugMode;
        // This value can later be overwritten by getInstance when a later bundle carries
        // dataCollectionDefaultEnabled.
        this.dataCollectionEnabled = params.dataCollectionDefaultEnabled;
        this.appPackage = params.appPackage;
        this.ready = true;
        ConfigBundle configBundle = params.configBundle;
        if (configBundle != null) {
            Bundle bundle = configBundle.bundle;
            if (bundle != null) {
                // Values of any other type, including absent keys, leave the field null, so
                // getConsentStatus falls through to the next setting.
                Object measurementEnabled = bundle.get("measurementEnabled");
                if (measurementEnabled instanceof Boolean) {
                    this.measurementEnabled = (Boolean) measurementEnabled;
                }
                Object measurementDeactivated = configBundle.bundle.get("measurementDeactivated");
                if (measurementDeactivated instanceof Boolean) {
                    this.measurementDeactivated = (Boolean) measurementDeactivated;
                }
            }
        }
        // Rebuild the shared flag state when it belongs to another application context.
        Context flagContext = this.context;
        // Double-checked: the unlocked test skips locking once flag state exists, and the locked
        // test stops two threads from both rebuilding it.
        if (Flag.current == null) {
            synchronized (Flag.LOCK) {
                if (Flag.current == null) {
                    synchronized (Flag.LOCK) {
                        FlagContext current = Flag.current;
                        Context applicationContext = flagContext.getApplicationContext();
                        if (applicationContext != null) {
                            flagContext = applicationContext;
                        }
                        // Rebuilds only when there is no state yet or the state holds a different
                        // context. Clearing both caches and unregistering the old content observer
                        // first keeps values of the old context from leaking into the new state.
                        if (current == null || ((DefaultFlagContext) current).context != flagContext) {
                            ContentFlagCache.reset();
                            PrefsFlagCache.reset();
                            synchronized (ContentObserverHolder.class) {
                                ContentObserverHolder holder = ContentObserverHolder.instance;
                                if (holder != null) {
                                    Context holderContext = holder.context;
                                    if (holderContext != null && holder.observer != null) {
                                        holderContext.getContentResolver().unregisterContentObserver(ContentObserverHolder.instance.observer);
                                    }
                                }
                                ContentObserverHolder.instance = null;
                            }
                            Lazy loader = FunctionUtils.Preconditions.memoize(new ContextLoader(flagContext));
                            Flag.current = new DefaultFlagContext(flagContext, loader);
                            // Raising the version tells holders of cached flag values that the
                            // flag state was replaced.
                            Flag.version.incrementAndGet();
                        }
                    }
                }
            }
        }
        // From now on the measurement flags are read with this context (before, their defaults).
        config.ContextHolder.appContext = flagContext;
        this.clock = DefaultListener.INSTANCE;
        // A supplied override fixes the start time; otherwise the wall clock at construction is
        // used.
        this.startTime = params.startTimeOverride != null ? params.startTimeOverride.longValue() : System.currentTimeMillis();
        this.configReader = new ConfigReader(this);
        MeasurementPrefs measurementPrefs = new MeasurementPrefs(this);
        measurementPrefs.initializeWithSetUp();
        this.measurementPrefs = measurementPrefs;
        Logger2 logger2 = new Logger2(this);
        logger2.initialize();
        this.logger = logger2;
        AnalyticsUtils analyticsUtils = new AnalyticsUtils(this);
        analyticsUtils.initializeWithSetUp();
        this.utils = analyticsUtils;
        ListenerHubSource listenerHubSource = new ListenerHubSource(this);
        this.eventListenerHub = new EventListenerHub(listenerHubSource);
        this.uploader = new AdVisibilityState(this);
        ProcessingState processingState = new ProcessingState(this);
        processingState.initializeClient();
        this.processingState = processingState;
        MeasurementManager measurementManager = new MeasurementManager(this);
        measurementManager.initializeClient();
        this.measurementManager = measurementManager;
        ServiceHandlerManager serviceHandlerManager = new ServiceHandlerManager(this);
        serviceHandlerManager.initializeClient();
        this.serviceHandlerManager = serviceHandlerManager;
        OptedOutFlags optedOutFlags = new OptedOutFlags(this);
        optedOutFlags.initialize();
        this.optedOutFlags = optedOutFlags;
        ModuleRegistry moduleRegistry = new ModuleRegistry(this);
        moduleRegistry.initialize();
        this.moduleRegistry = moduleRegistry;
        // One when there is no config bundle or its session start is zero. Only then are lifecycle
        // callbacks (re)registered below.
        int i = (params.configBundle == null || params.configBundle.sessionStart == 0L) ? 1 : 0;
        if (this.context.getApplicationContext() instanceof Application) {
            MeasurementManager activityCallbacks = getActivityCallbacks();
            if (activityCallbacks.app.context.getApplicationContext() instanceof Application) {
                Application application = (Application) activityCallbacks.app.context.getApplicationContext();
                // The callbacks object is created at most once per MeasurementManager and reused
                // on later registrations.
                if (activityCallbacks.lifecycleCallbacks == null) {
                    activityCallbacks.lifecycleCallbacks = new LifecycleCallbacks(activityCallbacks);
                }
                if (i != 0) {
                    // Unregistering first makes registration idempotent, so the same callbacks are
                    // never attached twice to the Application.
                    application.unregisterActivityLifecycleCallbacks(activityCallbacks.lifecycleCallbacks);
                    application.registerActivityLifecycleCallbacks(activityCallbacks.lifecycleCallbacks);
                    activityCallbacks.app.getLogger().verbose.logMessage("Registered activity lifecycle callback");
                }
            }
        } else {
            getLogger().warn.logMessage("Application context is not an Application");
        }
        // The rest of setup runs through the module registry with the init parameters, after every
        // component above is stored.
        this.moduleRegistry.execute(new ModuleListener(this, params));
    }

    public static final void unexpectedClientCall() {
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Answers whether network use is allowed and caches the result. A cached true is kept for
     * good, while a cached false is rechecked after more than 1000 ms. For example, false cached
     * at 5000 is returned unchanged at 5800, and it is recomputed at 6100 because 6100 − 5000 =
     * 1100.
     */
    public final boolean isNetworkAllowed() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        getModuleRegistry().checkOnWorkerThread();
        Boolean bool = this.networkAllowed;
        if (bool == null || this.lastNetworkCheckTime == 0 || (!bool.booleanValue() && Math.abs(this.clock.currentTimeMillis() - this.lastNetworkCheckTime) > 1000)) {
            this.lastNetworkCheckTime = this.clock.currentTimeMillis();
            boolean checkPermission = getEventStore().checkPermission("android.permission.INTERNET");
            boolean z = true;
            // Requires both the INTERNET and ACCESS_NETWORK_STATE permissions. It also needs one
            // of three things: the caller is an instant app, lite mode is enabled, or the receiver
            // and the measurement service are both enabled.
            this.networkAllowed = Boolean.valueOf(checkPermission && getEventStore().checkPermission("android.permission.ACCESS_NETWORK_STATE")
                    && (PackageHelperProvider.getHelper(this.context).isCallerInstantApp() || this.configReader.isLiteEnabled()
                    || (AnalyticsUtils.isReceiverEnabled(this.context) && AnalyticsUtils.isMeasurementServiceEnabled(this.context))));
            if (this.networkAllowed.booleanValue()) {
                AnalyticsUtils analyticsUtils = getEventStore();
                String primaryId = getConfigStore().getGoogleAppId();
                AppInfoSource appInfoSource = getConfigStore();
                appInfoSource.checkReady();
                // A failed app id check still allows network when a secondary id is present. Only
                // a failed check with an empty secondary id turns the result to false.
                if (!analyticsUtils.validateAppId(primaryId, appInfoSource.secondaryId)) {
                    AppInfoSource appInfoSource2 = getConfigStore();
                    appInfoSource2.checkReady();
                    if (TextUtils.isEmpty(appInfoSource2.secondaryId)) {
                        z = false;
                    }
                }
                this.networkAllowed = Boolean.valueOf(z);
            }
        }
        return this.networkAllowed.booleanValue();
    }

    /**
     * The answer to the deferred deep link request (HttpFetchTask): once the server answered, no
     * request is made again; a non-empty deep link is logged as a campaign event ("_cmp") with
     * its click id.
     */
    public final void onDeepLinkFetched(String name, int status, Throwable error, byte[] body, Map headers) {
        getModuleRegistry().checkOnWorkerThread();
        // Only 200, 204 and 304 count as answers; any other status or an exception returns without
        // marking retrieval complete.
        if (error != null || (status != 200 && status != 204 && status != 304)) {
            getLogger().warn.logWithArgs("Network Request for Deferred Deep Link failed. response, exception", status, error);
            return;
        }
        // Set before the body checks, so an empty or unparsable answer also ends further deep link
        // requests.
        getConfigManager().deepLinkRetrievalComplete.set(true);
        if (body == null || body.length == 0) {
            getLogger().debug.logMessage("Deferred Deep Link response empty.");
            return;
        }
        try {
            JSONObject response = new JSONObject(new String(body, StandardCharsets.UTF_8));
            String deepLink = response.optString("deeplink", "");
            if (deepLink.isEmpty()) {
                getLogger().debug.logMessage("Deferred Deep Link is empty.");
                return;
            }
            Bundle params = new Bundle();
            // A missing click id is sent as an empty string rather than omitted.
            params.putString("gclid", response.optString("gclid", ""));
            params.putString("_cis", "ddp");
            this.measurementManager.logEvent("auto", "_cmp", params);
        } catch (JSONException e) {
            getLogger().error.logWithArg("Failed to parse the Deferred Deep Link response. exception", e);
        }
    }

    @Override
    @Pure
    public final ThreadUtils getThreadUtils() {
        return this.threadUtils;
    }

    @Override
    @Pure
    public final Context getContext() {
        return this.context;
    }

    @Override
    @Pure
    public final ModuleRegistry getModuleRegistry() {
        checkComponentReady(this.moduleRegistry);
        return this.moduleRegistry;
    }

    @Pure
    public final MeasurementServiceClient getAppMeasurementState() {
        checkComponentCreated(this.serviceClient);
        return this.serviceClient;
    }

    /**
     * True only when getConsentStatus returns 0.
     */
    public final boolean isDataCollectionEnabled() {
        return getConsentStatus() == 0;
    }

    // 0 means collection is enabled; any other value tells which setting disabled it.
    public final int getConsentStatus() {
        getModuleRegistry().checkOnWorkerThread();
        if (this.configReader.isAnalyticsCollectionDeactivated()) {
            return 1;
        }
        Boolean bool = this.measurementDeactivated;
        if (bool != null && bool.booleanValue()) {
            return 2;
        }
        getModuleRegistry().checkOnWorkerThread();
        if (!this.ready) {
            return 8;
        }
        Boolean measurementEnabledState = getConfigManager().getMeasurementEnabled();
        if (measurementEnabledState != null) {
            return measurementEnabledState.booleanValue() ? 0 : 3;
        }
        ConfigReader configReader = this.configReader;
        ThreadUtils threadUtils = configReader.app.threadUtils;
        Boolean metadataBoolean = configReader.getMetadataBoolean("firebase_analytics_collection_enabled");
        if (metadataBoolean != null) {
            return metadataBoolean.booleanValue() ? 0 : 4;
        }
        Boolean bool2 = this.measurementEnabled;
        if (bool2 != null) {
            return bool2.booleanValue() ? 0 : 5;
        }
        Boolean bool3 = this.dataCollectionEnabled;
        if (bool3 != null) {
            return bool3.booleanValue() ? 0 : 7;
        }
        // No setting decided, so collection defaults to enabled.
        return 0;
    }

    @Pure
    public final boolean isAppIdEmpty() {
        return TextUtils.isEmpty(this.appId);
    }

    @Override
    @Pure
    public final Listener getClock() {
        return this.clock;
    }

    /**
     * Unlike getConsentStatus, this is true only for an explicit true value; null counts as not
     * forced.
     */
    public final boolean isCollectionForced() {
        return this.dataCollectionEnabled != null && this.dataCollectionEnabled.booleanValue();
    }

    @Pure
    public final ProcessingState getDeviceStore() {
        checkComponentCreated(this.processingState);
        return this.processingState;
    }

    @Pure
    public final MeasurementManager getActivityCallbacks() {
        checkComponentCreated(this.measurementManager);
        return this.measurementManager;
    }

    @Pure
    public final ConfigReader getPreferences() {
        return this.configReader;
    }

    /**
     * This getter, getConfigManager and getEventStore check only for null, not initialization,
     * because they can be used while later components are still being built.
     */
    @Pure
    public final AdVisibilityState getUploaderInstance() {
        AdVisibilityState uploader = this.uploader;
        if (uploader == null) {
            throw new IllegalStateException("Component not created");
        }
        return uploader;
    }

    @Pure
    public final MeasurementPrefs getConfigManager() {
        MeasurementPrefs measurementPrefs = this.measurementPrefs;
        if (measurementPrefs == null) {
            throw new IllegalStateException("Component not created");
        }
        return measurementPrefs;
    }

    @Pure
    public final LocalDatabaseReader getLocalDatabase() {
        checkComponentCreated(this.featureRollouts);
        return this.featureRollouts;
    }

    @Pure
    public final ScriptValue getAppStore() {
        checkComponentReady(this.appStore);
        return this.appStore;
    }

    @Pure
    public final OptedOutFlags getServiceBridge() {
        checkComponentReady(this.optedOutFlags);
        return this.optedOutFlags;
    }

    @Pure
    public final AppInfoSource getConfigStore() {
        checkComponentCreated(this.appInfoSource);
        return this.appInfoSource;
    }

    @Override
    @Pure
    public final Logger2 getLogger() {
        checkComponentReady(this.logger);
        return this.logger;
    }

    @Pure
    public final EventListenerHub getEventListenerHub() {
        return this.eventListenerHub;
    }

    @Pure
    public final ServiceHandlerManager getServiceHandlerManager() {
        checkComponentCreated(this.serviceHandlerManager);
        return this.serviceHandlerManager;
    }

    @Pure
    public final AnalyticsUtils getEventStore() {
        AnalyticsUtils analyticsUtils = this.utils;
        if (analyticsUtils == null) {
            throw new IllegalStateException("Component not created");
        }
        return analyticsUtils;
    }

    /**
     * Returns the process-wide instance. Only the first call's arguments build it; later calls can
     * change only dataCollectionEnabled, and only when their bundle contains that key.
     */
    public static AppMeasurement getInstance(Context context, ConfigBundle configBundle, Long l) {
        Bundle bundle;
        // A bundle missing appPackage or origin is rebuilt with those fields and one other field
        // set to null. Install time, session start, consent source, instance id and the bundle are
        // kept.
        if (configBundle != null && (configBundle.appPackage == null || configBundle.origin == null)) {
            configBundle = new ConfigBundle(configBundle.appInstallTime, configBundle.sessionStart, configBundle.consentSource, configBundle.appInstanceId, null, null, configBundle.bundle, null);
        }
        MainThreadGuard.ParcelUtils.checkNotNull(context);
        MainThreadGuard.ParcelUtils.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppMeasurement.class) {
                if (instance == null) {
                    instance = new AppMeasurement(new InitParams(context, configBundle, l));
                }
            }
        } else if (configBundle != null && (bundle = configBundle.bundle) != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
            MainThreadGuard.ParcelUtils.checkNotNull(instance);
            instance.dataCollectionEnabled = Boolean.valueOf(configBundle.bundle.getBoolean("dataCollectionDefaultEnabled"));
        }
        MainThreadGuard.ParcelUtils.checkNotNull(instance);
        return instance;
    }
}
