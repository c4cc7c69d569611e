/*
 * Validates and routes what the app reports (events, screen views, user properties, conditional
 * user properties and consent updates) before passing it to worker-thread tasks or to the
 * measurement service client. Most entry points first check initialization, then build a bundle or
 * record. They then either post a task to the module registry, or marshal the record into the
 * local database and queue a dispatch task through getAppMeasurementState(). currentConsent and
 * consentSource are changed only inside the lock, while persisted settings live in the config
 * manager's shared preferences. Events go through gates, validation, interceptor hand-off, session
 * and rollout bookkeeping, and finally storage plus listener notification.
 */
package app.measurement2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.ParcelUtils;
import app.measurement.ExperimentFlags;
import app.measurement.LazyConfig;
import app.measurement.LazyRemoteConfig;
import app.bundle.BundleValues;

public final class MeasurementManager extends AbstractMeasurementClient {
   public final EventSender helper;
   /**
    * When set, internal events whose names are not internal names and whose origin is not "am" go
    * to this binding's listener and are not stored. setEventInterceptor admits one non-null
    * binding at a time.
    */
   public ServiceBinding eventInterceptor;
   /**
    * Notified once per stored bundle unless the origin is "am". The copy-on-write set lets
    * logEventInternal iterate it while listeners are added or removed on other threads.
    */
   public final Set<EventListener> eventListeners;
   /**
    * Set on the first event that passes the collection and safelist gates, so later events skip
    * the Tag Manager lookup.
    */
   public boolean initialized;
   public LifecycleCallbacks lifecycleCallbacks;
   public final Object lock;
   /**
    * True until initializeAppLaunch records a launch. updateScionState uses it to record a launch
    * the first time collection is enabled. resetAnalyticsData sets it back to true only when
    * collection is disabled.
    */
   public boolean firstLaunch;
   public final EventCallback eventHandler;
   /**
    * Cleared when an accepted consent update is reported by isDeniedInAll against the current
    * consent. getAppInstanceId reads it.
    */
   public final AtomicReference currentAppInstanceId;
   /**
    * Merged consent in effect. updateConsentState replaces it under the lock, with settings the
    * update omits filled from the old value.
    */
   public ConsentSettings currentConsent;
   /**
    * Source of currentConsent. It starts at 100, and an update is accepted only when
    * ConsentSettings.isAtMost(source, consentSource) holds.
    */
   public int consentSource;
   /**
    * Timestamp of the last consent persisted by setConsentFromFirebase. Starting at -1 means any
    * first call with a non-negative timestamp passes the out-of-date check.
    */
   public long consentTimestamp;
   public int consentSourceCode;
   /**
    * Counter taken by accepted consent updates only. Each accepted update gets the next value.
    */
   public final AtomicLong nextSequenceNumber;

   /**
    * Starts from empty ConsentSettings(null, null) with both consent sources at 100, so the first
    * consent update is compared against that baseline.
    */
   public MeasurementManager(AppMeasurement app) {
      super(app);
      this.eventListeners = new CopyOnWriteArraySet<>();
      this.lock = new Object();
      this.firstLaunch = true;
      this.eventHandler = new EventCallbackImpl(this);
      this.currentAppInstanceId = new AtomicReference();
      this.currentConsent = new ConsentSettings(null, null);
      this.consentSource = 100;
      this.consentTimestamp = -1L;
      this.consentSourceCode = 100;
      this.nextSequenceNumber = new AtomicLong(0L);
      this.helper = new EventSender(app);
   }

   /**
    * Persists consent to shared preferences and pushes it to the service when the update is newer
    * or its source ranks above the last persisted one. Example: with consentTimestamp 500, a call
    * at 400 whose source does not outrank is dropped, while a call at 600 continues to the config
    * manager's precedence check. resetLocalData empties the local database first, and
    * refreshConsent requests a fresh app instance id at the end.
    */
   public static void setConsentFromFirebase(MeasurementManager manager, ConsentSettings consent, int source, long timestamp, boolean resetLocalData, boolean refreshConsent) {
      manager.checkInitialized();
      manager.checkReady();
      // Older consent from a source of equal or higher precedence is ignored
      if (timestamp <= manager.consentTimestamp && ConsentSettings.isAtMost(manager.consentSourceCode, source)) {
         manager.app.getLogger().info.logWithArg("Dropped out-of-date consent setting, proposed settings", consent);
         return;
      }
      MeasurementPrefs prefs = manager.app.getConfigManager();
      AppMeasurement prefsApp = prefs.app;
      prefs.checkInitialized();
      // Whether this source may overwrite is decided by the config manager. The manager's
      // timestamp and source are updated only after the write, so a rejected source leaves both
      // untouched.
      if (prefs.isConsentSourceAllowed(source)) {
         SharedPreferences.Editor editor = prefs.getPreferences().edit();
         editor.putString("consent_settings", consent.toPolicyString());
         editor.putInt("consent_source", source);
         editor.apply();
         manager.consentTimestamp = timestamp;
         manager.consentSourceCode = source;
         MeasurementServiceClient client = manager.app.getAppMeasurementState();
         client.checkInitialized();
         client.checkReady();
         // The database is cleared before any consent task is queued, so the service update
         // follows an empty local store.
         if (resetLocalData) {
            client.shouldUseService();
            client.app.getLocalDatabase().clear();
         }
         // A ConsentUpdateTask is queued only when the client uses the service, built from a
         // status record fetched with false.
         if (client.getUseService()) {
            ParcelableRecord record = client.getStatus(false);
            client.runOrQueue(new ConsentUpdateTask(client, record));
         }
         if (refreshConsent) {
            manager.app.getAppMeasurementState().fetchInstanceIdAsync(new AtomicReference<>());
         }
         return;
      }
      // Reached only when the config manager rejects the source. Nothing is written in that case.
      manager.app.getLogger().info.logWithArg("Lower precedence consent source ignored, proposed source", source);
   }

   /**
    * Stores a user property locally and queues it for the service. The name allow_personalized_ads
    * maps to _npa: a non-empty string becomes 1 when it reads "false" in any case and 0 otherwise,
    * and the config manager remembers the matching "true"/"false". Null records "unset" and clears
    * _npa. Any other value, including an empty string or a non-string, keeps its original name.
    */
   public final void setUserPropertyInternal(String origin, String name, Object value, long currentTimeMillis) {
      ParcelUtils.checkNotEmpty(origin);
      ParcelUtils.checkNotEmpty(name);
      this.checkInitialized();
      this.checkReady();
      Object value1;
      String name1;
      if ("allow_personalized_ads".equals(name)) {
         String text;
         if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
            // Locale.ENGLISH keeps lowercasing independent of the device locale. Example: "FALSE"
            // gives npa 1 and stores "true", while "yes" gives 0 and stores "false".
            Long npa = "false".equals(text.toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
            this.app.getConfigManager().nonPersonalizedAds.setValue(npa.longValue() == 1L ? "true" : "false");
            value1 = npa;
            name1 = "_npa";
         } else if (value != null) {
            name1 = name;
            value1 = value;
         } else {
            this.app.getConfigManager().nonPersonalizedAds.setValue("unset");
            value1 = value;
            name1 = "_npa";
         }
      } else {
         name1 = name;
         value1 = value;
      }

      // Disabled collection drops the property with a log line. A disallowed network drops it
      // silently.
      if (!this.app.isDataCollectionEnabled()) {
         this.app.getLogger().verbose.logMessage("User property not set since app measurement is disabled");
         return;
      }
      if (!this.app.isNetworkAllowed()) {
         return;
      }

      AttributeValue attribute = new AttributeValue(name1, currentTimeMillis, value1, origin);
      MeasurementServiceClient client = this.app.getAppMeasurementState();
      client.checkInitialized();
      client.checkReady();
      client.shouldUseService();
      LocalDatabaseReader database = client.app.getLocalDatabase();
      // The record is marshalled both to measure it and to keep a local copy. The parcel is
      // recycled once the bytes are taken.
      Parcel parcel = Parcel.obtain();
      boolean stored = false;
      AttributeValueCreator.writeValue(attribute, parcel, 0);
      byte[] bytes = parcel.marshall();
      parcel.recycle();
      // Above 131072 bytes nothing is stored, and the task receives stored=false together with the
      // attribute itself.
      if (bytes.length > 131072) {
         database.app.getLogger().error.logMessage("User property too long for local database. Sending directly to service");
      } else {
         stored = database.storeEvent(1, bytes);
      }
      ParcelableRecord record = client.getStatus(true);
      client.runOrQueue(new SetUserPropertyTask(client, record, stored, attribute));
   }

   /**
    * Builds the clear request with the name and the current time as creation_timestamp. Expired
    * event params are added only alongside a non-null expired event name, so params given alone
    * are ignored. The clearing itself runs in ClearConditionalTask on the module registry.
    */
   public final void clearConditionalUserProperty(String name, String expiredEventName, Bundle expiredEventParams) {
      long currentTimeMillis = this.app.clock.currentTimeMillis();
      ParcelUtils.checkNotEmpty(name);
      Bundle bundle = new Bundle();
      bundle.putString("name", name);
      bundle.putLong("creation_timestamp", currentTimeMillis);
      if (expiredEventName != null) {
         bundle.putString("expired_event_name", expiredEventName);
         bundle.putBundle("expired_event_params", expiredEventParams);
      }

      this.app.getModuleRegistry().execute(new ClearConditionalTask(this, bundle));
   }

   /**
    * Detaches callbacks only when the application context is an Application and callbacks were
    * registered. The field itself keeps its value.
    */
   public final void unregisterLifecycleCallbacks() {
      if (this.app.context.getApplicationContext() instanceof Application && this.lifecycleCallbacks != null) {
         ((Application) this.app.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
      }
   }

   /**
    * Applies the bundle with source 0 only when the config store has no app id. Otherwise it only
    * logs a warning and applies nothing.
    */
   public final void setConsentFromDeveloper(Bundle bundle, long timestamp) {
      if (TextUtils.isEmpty(this.app.getConfigStore().getGoogleAppId())) {
         this.setConsentFromBundle(bundle, 0, timestamp);
         return;
      }
      this.app.getLogger().warn.logMessage("Using developer consent only; google app id found");
   }

   /**
    * Merges a consent update and schedules its application. Source -10 may carry neither ad nor
    * analytics storage; any other source must carry at least one. Under the lock, precedence is
    * checked, the update is merged and a sequence number is taken. Outside it, a rejected update
    * is only logged. A denying update clears the instance id and runs DeferredUpdate at once.
    * Otherwise ConsentApplyTask runs at once for sources 30 and -10 and is queued for every other
    * source.
    */
   public final void updateConsentState(ConsentSettings consent, int source, long timestamp) {
      ConsentSettings newConsent = consent;
      this.checkReady();
      if (source != -10 && consent.settings.get(ConsentType.AD_STORAGE) == null
              && consent.settings.get(ConsentType.ANALYTICS_STORAGE) == null) {
         this.app.getLogger().warn.logMessage("Discarding empty consent settings");
         return;
      }

      ConsentSettings previousConsent;
      boolean accepted;
      boolean clearInstanceId;
      boolean analyticsGranted;
      long sequenceNumber = 0L;
      synchronized (this.lock) {
         previousConsent = this.currentConsent;
         accepted = ConsentSettings.isAtMost(source, this.consentSource);
         clearInstanceId = false;
         analyticsGranted = false;
         if (accepted) {
            // Computed against the old consent before currentConsent is replaced; after the
            // assignment it would compare the update with its own merged result.
            clearInstanceId = consent.isDeniedInAll(this.currentConsent);
            // Marks only a change of analytics storage from not granted to granted, which is
            // handed on to the task.
            if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && !this.currentConsent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
               analyticsGranted = true;
            }
            // withDefaults fills the settings the update leaves out from the current consent.
            newConsent = consent.withDefaults(this.currentConsent);
            this.currentConsent = newConsent;
            this.consentSource = source;
            // Only accepted updates take a sequence number, under the lock and in acceptance
            // order, so the queued tasks carry that order.
            sequenceNumber = this.nextSequenceNumber.getAndIncrement();
         }
      }

      if (!accepted) {
         // newConsent is still the unmerged argument here, because merging happens only for
         // accepted updates.
         this.app.getLogger().info.logWithArg("Ignoring lower-priority consent settings, proposed settings", newConsent);
         return;
      }

      // The id is cleared on the caller's thread before DeferredUpdate runs, so getAppInstanceId
      // returns null from this point on.
      if (clearInstanceId) {
         this.currentAppInstanceId.set(null);
         this.app.getModuleRegistry().executeNow(new DeferredUpdate(this, newConsent, timestamp, source, sequenceNumber, analyticsGranted, previousConsent));
         return;
      }

      ConsentApplyTask task = new ConsentApplyTask(this, newConsent, source, sequenceNumber, analyticsGranted, previousConsent);
      if (source != 30 && source != -10) {
         this.app.getModuleRegistry().execute(task);
         return;
      }
      this.app.getModuleRegistry().executeNow(task);
   }

   /**
    * Public entry for app events. It passes checkSession and isAppEvent as true, with the current
    * clock time.
    */
   public final void logEvent(String origin, String name, Bundle params) {
      this.logEventOrScreenView(origin, name, params, true, true, this.app.clock.currentTimeMillis());
   }

   /**
    * Derives readiness: true when analytics and ad storage are both granted, or when the client
    * uses the service. On a change of the ready flag, turning measurement off always goes through.
    * Turning it on is skipped when the app stored measurement_enabled_from_api as false. Example:
    * ready false, both granted, stored false: ready becomes true but setMeasurementEnabled is not
    * called.
    */
   public final void updateMeasurementFromConsent(ConsentSettings consent) {
      this.checkInitialized();
      boolean enabled;
      if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && consent.isGranted(ConsentType.AD_STORAGE)
              || this.app.getAppMeasurementState().getUseService()) {
         enabled = true;
      } else {
         enabled = false;
      }

      AppMeasurement measurement = this.app;
      // checkOnWorkerThread guards both the read and the write of ready, so the flag is only
      // touched on the worker.
      measurement.getModuleRegistry().checkOnWorkerThread();
      if (enabled != measurement.ready) {
         AppMeasurement measurement1 = this.app;
         measurement1.getModuleRegistry().checkOnWorkerThread();
         measurement1.ready = enabled;
         MeasurementPrefs prefs = this.app.getConfigManager();
         AppMeasurement prefsApp = prefs.app;
         prefs.checkInitialized();
         Boolean enabledFromApi;
         if (prefs.getPreferences().contains("measurement_enabled_from_api")) {
            enabledFromApi = prefs.getPreferences().getBoolean("measurement_enabled_from_api", true);
         } else {
            enabledFromApi = null;
         }

         if (!enabled || enabledFromApi == null || enabledFromApi) {
            this.setMeasurementEnabled(enabled, false);
         }
      }
   }

   /**
    * Records an app launch only when the network is allowed. It optionally posts the deferred deep
    * link task, stores an empty type-3 record, queues InitializeTask and clears firstLaunch. It
    * then compares the OS release with previous_os_version.
    */
   public final void initializeAppLaunch() {
      this.checkInitialized();
      this.checkReady();
      if (this.app.isNetworkAllowed()) {
         if (this.app.configReader.getBooleanFlag(null, ConfigKeys.DEFERRED_DEEP_LINK)) {
            ConfigReader config = this.app.configReader;
            // The deep link task runs only when both the config flag and this metadata boolean are
            // true. A missing metadata value counts as off.
            Boolean deepLinkEnabled = config.getMetadataBoolean("google_analytics_deferred_deep_link_enabled");
            if (deepLinkEnabled != null && deepLinkEnabled) {
               this.app.getLogger().debug.logMessage("Deferred Deep Link feature enabled.");
               this.app.getModuleRegistry().execute(new DeepLinkTask(this));
            }
         }

         MeasurementServiceClient client = this.app.getAppMeasurementState();
         client.checkInitialized();
         client.checkReady();
         ParcelableRecord record = client.getStatus(true);
         client.app.getLocalDatabase().storeEvent(3, new byte[0]);
         client.runOrQueue(new InitializeTask(client, record));
         this.firstLaunch = false;
         MeasurementPrefs prefs = this.app.getConfigManager();
         prefs.checkInitialized();
         // Read before the new value is written, so the later comparison sees the version saved at
         // the last launch.
         String previousOsVersion = prefs.getPreferences().getString("previous_os_version", null);
         prefs.app.getAppStore().refreshOsVersion();
         String osVersion = Build.VERSION.RELEASE;
         // Saved only when the release string is non-empty and different, so an empty release
         // never overwrites the stored one.
         if (!TextUtils.isEmpty(osVersion) && !osVersion.equals(previousOsVersion)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("previous_os_version", osVersion);
            editor.apply();
         }

         // No _ou event is logged on the first recorded launch, since no previous version exists.
         // Example: stored "12" and current "13" log _ou with _po set to "12".
         if (!TextUtils.isEmpty(previousOsVersion)) {
            this.app.getAppStore().refreshOsVersion();
            if (!previousOsVersion.equals(Build.VERSION.RELEASE)) {
               Bundle bundle = new Bundle();
               bundle.putString("_po", previousOsVersion);
               this.logInternalEvent("auto", "_ou", bundle);
            }
         }
      }
   }

   /**
    * Main event pipeline, in this order: collection and safelist gates, one-time Tag Manager
    * start-up, gclid capture, consent default params, public name checks, screen params,
    * interceptor hand-off, name validation and param filtering, engagement time, rollout
    * bookkeeping, session expiry, nested bundle conversion, and then per bundle local storage,
    * service dispatch and listener notification.
    */
   public final void logEventInternal(String name, String event, long timestamp, Bundle params, boolean internal, boolean parameterValidation, boolean eventValidation, String origin) {
      ParcelUtils.checkNotEmpty(name);
      ParcelUtils.checkNotNull(params);
      this.checkInitialized();
      this.checkReady();
      if (this.app.isDataCollectionEnabled()) {
         List safelistedEvents = this.app.getConfigStore().safelistedEvents;
         // A null safelist lets every event through. A non-null one, even an empty one, drops
         // every event not in it.
         if (safelistedEvents != null && !safelistedEvents.contains(event)) {
            this.app.getLogger().debug.logWithArgs("Dropping non-safelisted event. event name, origin", event, name);
            return;
         }

         // Tag Manager is initialized once, on the first logged event
         if (!this.initialized) {
            this.initialized = true;
            try {
               // In debug mode the class is looked up with the default loader; otherwise it is
               // looked up through the app context's class loader with initialization.
               Class<?> tagManagerClass = !this.app.debugMode
                       ? Class.forName("com.google.android.gms.tagmanager.TagManagerService", true, this.app.context.getClassLoader())
                       : Class.forName("com.google.android.gms.tagmanager.TagManagerService");
               try {
                  tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, this.app.context);
               } catch (Exception e) {
                  this.app.getLogger().error.logWithArg("Failed to invoke Tag Manager's initialize() method", e);
               }
            } catch (ClassNotFoundException e) {
               this.app.getLogger().info.logMessage("Tag Manager is not found and thus will not be used");
            }
         }

         // A _cmp event carrying gclid also sets the _lgclid user property, stamped with the
         // current time rather than the event timestamp.
         if ("_cmp".equals(event) && params.containsKey("gclid")) {
            this.setUserPropertyInternal("auto", "_lgclid", params.getString("gclid"), this.app.clock.currentTimeMillis());
         }

         // Internal events other than RESERVED_PARAM_NAMES[0] get the stored consent defaults
         // copied into keys they lack.
         if (internal && !AnalyticsUtils.RESERVED_PARAM_NAMES[0].equals(event)) {
            this.app.getEventStore().copyMissingParams(params, this.app.getConfigManager().consentDefaults.get());
         }

         // Public name checks run only when eventValidation is false, and never for _iap. error
         // stays 2 when the name is invalid or longer than 40 characters, and becomes 13 when
         // isAllowedName rejects it.
         if (!eventValidation) {
            if (!"_iap".equals(event)) {
               AnalyticsUtils utils = this.app.getEventStore();
               int error = 2;
               if (utils.isValidParamName("event", event)) {
                  if (!utils.isAllowedName("event", EventNames.DENY_EVENT_NAMES, EventNames.ALLOW_EVENT_NAMES, event)) {
                     error = 13;
                  } else {
                     ConfigReader config = utils.app.configReader;
                     if (utils.isValidLength("event", 40, event)) {
                        error = 0;
                     }
                  }
               }

               // A rejected name is reported through sendErrorEvent with the name truncated to 40
               // characters and its original length, and the event is not logged.
               if (error != 0) {
                  this.app.getLogger().warn.logWithArg("Invalid public event name. Event will not be logged (FE)", this.app.eventListenerHub.formatName(event));
                  AnalyticsUtils utils1 = this.app.getEventStore();
                  ConfigReader config = this.app.configReader;
                  String truncated = utils1.truncateString(event, 40, true);
                  int length = event != null ? event.length() : 0;
                  this.app.getEventStore().sendErrorEvent(this.eventHandler, null, error, "_ev", truncated, length);
                  return;
               }
            }
         }

         LazyRemoteConfig.ensureInitialized();
         UploadRecord screen;
         boolean addScreenParams;
         // Both branches fetch the current processing state and mark it uploading unless the
         // params already hold _sc. Screen params are added only for internal events with
         // eventValidation false.
         if (this.app.configReader.getBooleanFlag(null, ConfigKeys.SCREEN_PARAMS)) {
            AppMeasurement measurement = this.app;
            screen = measurement.getDeviceStore().getProcessingState(false);
            if (screen != null && !params.containsKey("_sc")) {
               screen.uploading = true;
            }

            if (!internal || eventValidation) {
               addScreenParams = false;
            } else {
               addScreenParams = true;
            }
         } else {
            AppMeasurement measurement = this.app;
            screen = measurement.getDeviceStore().getProcessingState(false);
            if (screen != null && !params.containsKey("_sc")) {
               screen.uploading = true;
            }

            if (!internal || eventValidation) {
               addScreenParams = false;
            } else {
               addScreenParams = true;
            }
         }

         AnalyticsUtils.putScreenParams(screen, params, addScreenParams);
         // fromAm makes events from origin "am" skip both the interceptor and the listener
         // notification.
         boolean fromAm = "am".equals(name);
         boolean internalName = AnalyticsUtils.isInternalName(event);
         // The intercepted event is not stored. A RemoteException from the listener is logged only
         // when the service's appMeasurement is non-null.
         if (internal && this.eventInterceptor != null && !internalName) {
            if (!fromAm) {
               this.app.getLogger().debug.logWithArgs("Passing event to registered event handler (FE)", this.app.eventListenerHub.formatName(event), this.app.eventListenerHub.formatParams(params));
               ParcelUtils.checkNotNull(this.eventInterceptor);
               ServiceBinding interceptor = this.eventInterceptor;
               try {
                  interceptor.listener.logEvent(name, event, params, timestamp);
               } catch (RemoteException e) {
                  AppMeasurement measurement = interceptor.service.appMeasurement;
                  if (measurement != null) {
                     measurement.getLogger().error.logWithArg("Event interceptor threw exception", e);
                  }
               }
               return;
            }
            fromAm = true;
         }

         // With the network not allowed, the event is dropped silently after the steps above.
         if (this.app.isNetworkAllowed()) {
            int nameError = this.app.getEventStore().validateEventName(event);
            if (nameError != 0) {
               this.app.getLogger().warn.logWithArg("Invalid event name. Event will not be logged (FE)", this.app.eventListenerHub.formatName(event));
               AnalyticsUtils utils = this.app.getEventStore();
               ConfigReader config = this.app.configReader;
               String truncated = utils.truncateString(event, 40, true);
               int length = event != null ? event.length() : 0;
               this.app.getEventStore().sendErrorEvent(this.eventHandler, origin, nameError, "_ev", truncated, length);
               return;
            }

            List reservedKeys = Collections.unmodifiableList(Arrays.asList(new String[]{"_o", "_sn", "_sc", "_si"}));
            Bundle sanitized = this.app.getEventStore().filterEventParams(origin, event, params, reservedKeys, eventValidation);
            ParcelUtils.checkNotNull(sanitized);
            AppMeasurement measurement = this.app;
            // For _ae with a current processing state, the gap since the timer's last mark is
            // added as engagement time and the mark moves to now. A non-positive gap adds nothing.
            // Example: lastElapsed 1000 and now 4000 add 3000.
            if (measurement.getDeviceStore().getProcessingState(false) != null && "_ae".equals(event)) {
               EngagementTimer engagementTimer = this.app.getServiceHandlerManager().engagementTimer;
               long now = engagementTimer.owner.app.clock.elapsedRealtime();
               long elapsed = now - engagementTimer.lastElapsed;
               engagementTimer.lastElapsed = now;
               if (elapsed > 0L) {
                  this.app.getEventStore().addEngagementTime(sanitized, elapsed);
               }
            }

            LazyConfig.initialize();
            if (this.app.configReader.getBooleanFlag(null, ConfigKeys.SESSION_ROLLOUT)) {
               // A _ssr event from a non-auto origin is dropped when its trimmed _ffr equals the
               // stored rollouts, with blank treated as null; otherwise the new value is stored.
               // _ae events instead get non-empty stored rollouts attached.
               if (!"auto".equals(name) && "_ssr".equals(event)) {
                  AnalyticsUtils component = this.app.getEventStore();
                  String rollouts = sanitized.getString("_ffr");
                  if (rollouts == null || rollouts.trim().isEmpty()) {
                     rollouts = null;
                  } else if (rollouts != null) {
                     rollouts = rollouts.trim();
                  }

                  if (AnalyticsUtils.stringsEqual(rollouts, component.app.getConfigManager().featureRollouts.getValue())) {
                     component.app.getLogger().debug.logMessage("Not logging duplicate session_start_with_rollout event");
                     return;
                  }

                  component.app.getConfigManager().featureRollouts.setValue(rollouts);
               } else if ("_ae".equals(event)) {
                  String rollouts = this.app.getEventStore().app.getConfigManager().featureRollouts.getValue();
                  if (!TextUtils.isEmpty(rollouts)) {
                     sanitized.putString("_ffr", rollouts);
                  }
               }
            }

            ArrayList<Bundle> bundles = new ArrayList<>();
            bundles.add(sanitized);
            // When the session has timed out after a pause while backgrounded, _sid, _sno and _se
            // are cleared. Their tasks are queued before this event's dispatch task.
            if (this.app.getConfigManager().lastPauseTime.get() > 0L && this.app.getConfigManager().isSessionTimedOut(timestamp)
                    && this.app.getConfigManager().appBackgrounded.get()) {
               this.app.getLogger().verbose.logMessage("Current session is expired, remove the session number, ID, and engagement time");
               this.setUserPropertyInternal("auto", "_sid", null, this.app.clock.currentTimeMillis());
               this.setUserPropertyInternal("auto", "_sno", null, this.app.clock.currentTimeMillis());
               this.setUserPropertyInternal("auto", "_se", null, this.app.clock.currentTimeMillis());
            }

            // extend_session equal to 1 asks the scheduler to start or extend a session at this
            // event's timestamp.
            if (sanitized.getLong("extend_session", 0L) == 1L) {
               this.app.getLogger().verbose.logMessage("EXTEND_SESSION param attached: initiate a new session or extend the current active session");
               this.app.getServiceHandlerManager().scheduleTask.schedule(timestamp, true);
            }

            // Nested bundles and bundle lists are stored as parcelable arrays
            ArrayList<String> keys = new ArrayList<>(sanitized.keySet());
            // Sorted keys give a fixed conversion order. Array and list elements that are not
            // Bundles make the copy throw ArrayStoreException.
            Collections.sort(keys);
            int size = keys.size();
            for (int i = 0; i < size; i++) {
               String key = keys.get(i);
               if (key != null) {
                  this.app.getEventStore();
                  Object value = sanitized.get(key);
                  Bundle[] bundleArray;
                  if (value instanceof Bundle) {
                     bundleArray = new Bundle[]{(Bundle) value};
                  } else if (value instanceof Parcelable[]) {
                     Parcelable[] parcelables = (Parcelable[]) value;
                     bundleArray = Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                  } else if (!(value instanceof ArrayList)) {
                     bundleArray = null;
                  } else {
                     ArrayList list = (ArrayList) value;
                     bundleArray = (Bundle[]) list.toArray(new Bundle[list.size()]);
                  }

                  if (bundleArray != null) {
                     sanitized.putParcelableArray(key, bundleArray);
                  }
               }
            }

            // bundles holds only the sanitized bundle, so one request named after the event is
            // written; any later entry would be sent as _ep.
            for (int i = 0; i < bundles.size(); i++) {
               Bundle eventParams = bundles.get(i);
               String eventName = i != 0 ? "_ep" : event;
               eventParams.putString("_o", name);
               // sanitizeParams runs after _o is set, so the origin key is part of what it sees.
               if (parameterValidation) {
                  eventParams = this.app.getEventStore().sanitizeParams(eventParams);
               }

               ConsentRequest request = new ConsentRequest(eventName, new EventParams(eventParams), name, timestamp);
               MeasurementServiceClient client = this.app.getAppMeasurementState();
               ParcelUtils.checkNotNull(request);
               client.checkInitialized();
               client.checkReady();
               client.shouldUseService();
               LocalDatabaseReader database = client.app.getLocalDatabase();
               Parcel parcel = Parcel.obtain();
               ConsentRequestCreator.writeRequest(request, parcel, 0);
               byte[] bytes = parcel.marshall();
               parcel.recycle();
               boolean stored;
               // Same 131072-byte limit as for user properties. Larger records skip local storage
               // and the task gets stored=false.
               if (bytes.length > 131072) {
                  database.app.getLogger().error.logMessage("Event is too long for local database. Sending event directly to service");
                  stored = false;
               } else {
                  stored = database.storeEvent(0, bytes);
               }

               ParcelableRecord record = client.getStatus(true);
               client.runOrQueue(new EventDispatchTask(client, record, stored, request, origin));
               if (!fromAm) {
                  for (EventListener listener : this.eventListeners) {
                     // Each listener receives its own top-level copy, so keys it changes do not
                     // reach other listeners or the stored request.
                     listener.onEvent(name, event, new Bundle(eventParams), timestamp);
                  }
               }
            }

            AppMeasurement measurement1 = this.app;
            // After dispatch, an _ae event with a processing state reports engagement to the timer
            // at the current elapsed time.
            if (measurement1.getDeviceStore().getProcessingState(false) != null && "_ae".equals(event)) {
               ServiceHandlerManager handler = this.app.getServiceHandlerManager();
               long now = this.app.clock.elapsedRealtime();
               handler.engagementTimer.reportEngagement(true, true, now);
            }
         }
         return;
      }
      this.app.getLogger().debug.logMessage("Event not sent since app measurement is disabled");
   }

   /**
    * Sets the internal _ldl property using internal name rules and the current time.
    */
   public final void setDataLoadedFlag(Object value) {
      this.validateAndSetUserProperty("auto", "_ldl", value, true, this.app.clock.currentTimeMillis());
   }

   /**
    * Validates a user property and hands the converted value to a worker task, with failures
    * reported through sendErrorEvent. A null origin becomes "app". Internal names use
    * validateUserPropertyName. Public names must be valid (else 6), not reserved (else 15) and at
    * most 24 characters (else 6). A null value skips the value checks. A value that converts to
    * null is dropped without an error event.
    */
   public final void validateAndSetUserProperty(String origin, String name, Object value, boolean internal, long timestamp) {
      String origin1;
      if (origin == null) {
         origin1 = "app";
      } else {
         origin1 = origin;
      }

      int error;
      if (internal) {
         error = this.app.getEventStore().validateUserPropertyName(name);
      } else {
         AnalyticsUtils utils = this.app.getEventStore();
         if (utils.isValidParamName("user property", name)) {
            if (!utils.isAllowedName("user property", UserPropertyNames.RESERVED_USER_PROPERTY_NAMES, null, name)) {
               error = 15;
            } else {
               ConfigReader config = utils.app.configReader;
               if (utils.isValidLength("user property", 24, name)) {
                  error = 0;
               } else {
                  error = 6;
               }
            }
         } else {
            error = 6;
         }
      }

      if (error != 0) {
         AnalyticsUtils utils = this.app.getEventStore();
         ConfigReader config = this.app.configReader;
         String truncated = utils.truncateString(name, 24, true);
         int length = name != null ? name.length() : 0;
         this.app.getEventStore().sendErrorEvent(this.eventHandler, null, error, "_ev", truncated, length);
         return;
      }

      if (value != null) {
         int valueError = this.app.getEventStore().validateUserProperty(name, value);
         if (valueError != 0) {
            AnalyticsUtils utils = this.app.getEventStore();
            ConfigReader config = this.app.configReader;
            String truncated = utils.truncateString(name, 24, true);
            // The reported length is the text length for string values and 0 for any other type.
            int length = !(value instanceof String) && !(value instanceof CharSequence) ? 0 : value.toString().length();
            this.app.getEventStore().sendErrorEvent(this.eventHandler, null, valueError, "_ev", truncated, length);
            return;
         }

         Object converted = this.app.getEventStore().convertUserPropertyValue(name, value);
         if (converted != null) {
            this.dispatchUserProperty(origin1, name, timestamp, converted);
         }
         return;
      }

      this.dispatchUserProperty(origin1, name, timestamp, null);
   }

   /**
    * Resets front-end state. It cancels the engagement timer and zeroes its counters, and sets
    * firstOpenTime. It clears stored rollouts, the attribution cache and consent defaults. Behind
    * RESET_LAST_PAUSE it also clears the last pause time and cancels the session schedule. With
    * clearLocalData it empties the local database and queues ResetDataTask.
    */
   public final void resetAnalyticsData(long timestamp, boolean clearLocalData) {
      this.checkInitialized();
      this.checkReady();
      this.app.getLogger().debug.logMessage("Resetting analytics data (FE)");
      ServiceHandlerManager handler = this.app.getServiceHandlerManager();
      handler.checkInitialized();
      EngagementTimer engagementTimer = handler.engagementTimer;
      engagementTimer.timer.cancel();
      engagementTimer.engagementTime = 0L;
      engagementTimer.lastElapsed = 0L;
      // Read before any pref changes, so the deferred-collection flag and firstLaunch reflect the
      // state at call time.
      boolean dataCollectionEnabled = this.app.isDataCollectionEnabled();
      MeasurementPrefs prefs = this.app.getConfigManager();
      prefs.firstOpenTime.set(timestamp);
      if (!TextUtils.isEmpty(prefs.app.getConfigManager().featureRollouts.getValue())) {
         prefs.featureRollouts.setValue(null);
      }

      ExperimentFlags.isEnabled();
      if (prefs.app.configReader.getBooleanFlag(null, ConfigKeys.RESET_LAST_PAUSE)) {
         prefs.lastPauseTime.set(0L);
      }

      // Unless collection is deactivated, deferred collection is set exactly when collection is
      // currently disabled.
      if (!prefs.app.configReader.isAnalyticsCollectionDeactivated()) {
         prefs.setDeferredAnalyticsCollection(!dataCollectionEnabled);
      }

      prefs.deferredAttributionCache.setValue(null);
      prefs.deferredAttributionCacheTimestamp.set(0L);
      prefs.consentDefaults.set(null);
      if (clearLocalData) {
         MeasurementServiceClient client = this.app.getAppMeasurementState();
         client.checkInitialized();
         client.checkReady();
         // The status record is fetched before the database is cleared.
         ParcelableRecord record = client.getStatus(false);
         client.shouldUseService();
         client.app.getLocalDatabase().clear();
         client.runOrQueue(new ResetDataTask(client, record));
      }

      ExperimentFlags.isEnabled();
      if (this.app.configReader.getBooleanFlag(null, ConfigKeys.RESET_LAST_PAUSE)) {
         this.app.getServiceHandlerManager().scheduleTask.cancel();
      }

      this.firstLaunch = !dataCollectionEnabled;
   }

   /**
    * Passes the flag to the config manager. With persist, it writes measurement_enabled_from_api,
    * or removes it for null. When ready, state is always refreshed. When not ready, only a false
    * flag triggers updateScionState.
    */
   public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
      this.checkInitialized();
      this.checkReady();
      this.app.getLogger().debug.logWithArg("Setting app measurement enabled (FE)", enabled);
      this.app.getConfigManager().setMeasurementEnabled(enabled);
      if (persist) {
         MeasurementPrefs prefs = this.app.getConfigManager();
         AppMeasurement prefsApp = prefs.app;
         prefs.checkInitialized();
         SharedPreferences.Editor editor = prefs.getPreferences().edit();
         if (enabled != null) {
            editor.putBoolean("measurement_enabled_from_api", enabled);
         } else {
            editor.remove("measurement_enabled_from_api");
         }

         editor.apply();
      }

      AppMeasurement measurement = this.app;
      measurement.getModuleRegistry().checkOnWorkerThread();
      if (!measurement.ready && (enabled == null || enabled)) {
         return;
      }

      this.updateScionState();
   }

   /**
    * Screen views are checked under the processing-state lock. They need a foreground app, and a
    * name and class of 1 to 100 characters when present. The class falls back to the current
    * activity or "Activity". A pending duplicate check with the same name and class drops the
    * view. Other events are posted through dispatchEventCopy, validating params unless an app
    * event meets an interceptor with a non-internal name.
    */
   public final void logEventOrScreenView(String origin, String name, Bundle params, boolean checkSession, boolean isAppEvent, long currentTimeMillis) {
      String origin1 = origin == null ? "app" : origin;
      Bundle params1;
      if (params == null) {
         params1 = new Bundle();
      } else {
         params1 = params;
      }

      if (AnalyticsUtils.stringsEqual(name, "screen_view")) {
         ProcessingState screens = this.app.getDeviceStore();
         String screenName;
         String screenClass;
         synchronized (screens.lock) {
            if (!screens.inForeground) {
               screens.app.getLogger().warn.logMessage("Cannot log screen view event when the app is in the background.");
               return;
            }

            screenName = params1.getString("screen_name");
            if (screenName != null) {
               // length <= 0 means an empty name. A null name is allowed and skips both length
               // checks.
               if (screenName.length() <= 0) {
                  screens.app.getLogger().warn.logWithArg("Invalid screen name length for screen view. Length", screenName.length());
                  return;
               }

               int length = screenName.length();
               ConfigReader config = screens.app.configReader;
               if (length > 100) {
                  screens.app.getLogger().warn.logWithArg("Invalid screen name length for screen view. Length", screenName.length());
                  return;
               }
            }

            screenClass = params1.getString("screen_class");
            if (screenClass != null) {
               if (screenClass.length() <= 0) {
                  screens.app.getLogger().warn.logWithArg("Invalid screen class length for screen view. Length", screenClass.length());
                  return;
               }

               int length = screenClass.length();
               ConfigReader config = screens.app.configReader;
               if (length > 100) {
                  screens.app.getLogger().warn.logWithArg("Invalid screen class length for screen view. Length", screenClass.length());
                  return;
               }
            }

            if (screenClass == null) {
               Activity activity = screens.currentActivity;
               screenClass = activity != null ? screens.getScreenName(activity.getClass(), "Activity") : "Activity";
            }

            UploadRecord lastScreen = screens.lastScreen;
            // The first screen view after the check is armed consumes it, whether or not that view
            // is a duplicate.
            if (screens.duplicateCheckPending && lastScreen != null) {
               screens.duplicateCheckPending = false;
               boolean sameClass = AnalyticsUtils.stringsEqual(lastScreen.screenClass, screenClass);
               boolean sameName = AnalyticsUtils.stringsEqual(lastScreen.screenName, screenName);
               if (sameClass && sameName) {
                  screens.app.getLogger().warn.logMessage("Ignoring call to log screen view event with duplicate parameters.");
                  return;
               }
            }
         }

         screens.app.getLogger().verbose.logWithArgs("Logging screen view with name, class",
                 screenName == null ? "null" : screenName, screenClass == null ? "null" : screenClass);
         UploadRecord previousScreen;
         // The screen being left is the last logged one, or the kept previous screen when none was
         // logged. It is passed to ScreenViewTask with the new one.
         if (screens.lastScreen == null) {
            previousScreen = screens.previousScreen;
         } else {
            previousScreen = screens.lastScreen;
         }

         // Each screen view gets a fresh random id from the event store and becomes the last,
         // current and latest screen.
         UploadRecord screen = new UploadRecord(screenName, screenClass, screens.app.getEventStore().nextRandomId(), true, currentTimeMillis);
         screens.lastScreen = screen;
         screens.previousScreen = previousScreen;
         screens.currentScreen = screen;
         long elapsedRealtime = screens.app.clock.elapsedRealtime();
         screens.app.getModuleRegistry().execute(new ScreenViewTask(screens, params1, screen, previousScreen, elapsedRealtime));
         return;
      }

      this.dispatchEventCopy(origin1, name, currentTimeMillis, params1, isAppEvent,
              !isAppEvent || this.eventInterceptor == null || AnalyticsUtils.isInternalName(name), checkSession, null);
   }

   /**
    * Works on a copy, so the caller's bundle is untouched. app_id is logged and removed. Each
    * expected key is checked with its type and default. Name and origin must be non-empty, value
    * non-null. Name, value and converted value must pass the event store checks. The trigger
    * timeout is checked only with a trigger event name, while time_to_live always must lie in
    * 1..15552000000. Example: time_to_live 0 is rejected and nothing is posted.
    */
   public final void setConditionalUserProperty(Bundle bundle, long timestamp) {
      ParcelUtils.checkNotNull(bundle);
      Bundle bundle1 = new Bundle(bundle);
      if (!TextUtils.isEmpty(bundle1.getString("app_id"))) {
         this.app.getLogger().error.logMessage("Package name should be null when calling setConditionalUserProperty");
      }

      bundle1.remove("app_id");
      ParcelUtils.checkNotNull(bundle1);
      BundleValues.checkBundleValue(bundle1, "app_id", String.class, null);
      BundleValues.checkBundleValue(bundle1, "origin", String.class, null);
      BundleValues.checkBundleValue(bundle1, "name", String.class, null);
      BundleValues.checkBundleValue(bundle1, "value", Object.class, null);
      BundleValues.checkBundleValue(bundle1, "trigger_event_name", String.class, null);
      BundleValues.checkBundleValue(bundle1, "trigger_timeout", Long.class, 0L);
      BundleValues.checkBundleValue(bundle1, "timed_out_event_name", String.class, null);
      BundleValues.checkBundleValue(bundle1, "timed_out_event_params", Bundle.class, null);
      BundleValues.checkBundleValue(bundle1, "triggered_event_name", String.class, null);
      BundleValues.checkBundleValue(bundle1, "triggered_event_params", Bundle.class, null);
      BundleValues.checkBundleValue(bundle1, "time_to_live", Long.class, 0L);
      BundleValues.checkBundleValue(bundle1, "expired_event_name", String.class, null);
      BundleValues.checkBundleValue(bundle1, "expired_event_params", Bundle.class, null);
      ParcelUtils.checkNotEmpty(bundle1.getString("name"));
      ParcelUtils.checkNotEmpty(bundle1.getString("origin"));
      ParcelUtils.checkNotNull(bundle1.get("value"));
      bundle1.putLong("creation_timestamp", timestamp);
      String name = bundle1.getString("name");
      Object value = bundle1.get("value");
      if (this.app.getEventStore().validateUserPropertyName(name) == 0) {
         if (this.app.getEventStore().validateUserProperty(name, value) == 0) {
            Object converted = this.app.getEventStore().convertUserPropertyValue(name, value);
            if (converted == null) {
               this.app.getLogger().info.logWithArgs("Unable to normalize conditional user property value",
                       this.app.eventListenerHub.formatUserPropertyName(name), value);
               return;
            }

            // The normalized value replaces the original in the copy before the task is built.
            BundleValues.putValue(bundle1, converted);
            long triggerTimeout = bundle1.getLong("trigger_timeout");
            if (!TextUtils.isEmpty(bundle1.getString("trigger_event_name"))) {
               ConfigReader config = this.app.configReader;
               if (triggerTimeout > 15552000000L || triggerTimeout < 1L) {
                  this.app.getLogger().info.logWithArgs("Invalid conditional user property timeout",
                          this.app.eventListenerHub.formatUserPropertyName(name), triggerTimeout);
                  return;
               }
            }

            long timeToLive = bundle1.getLong("time_to_live");
            AppMeasurement measurement = this.app;
            ConfigReader config = measurement.configReader;
            if (timeToLive <= 15552000000L && timeToLive >= 1L) {
               measurement.getModuleRegistry().execute(new SetConditionalTask(this, bundle1));
               return;
            }

            this.app.getLogger().info.logWithArgs("Invalid conditional user property time to live",
                    this.app.eventListenerHub.formatUserPropertyName(name), timeToLive);
            return;
         }

         this.app.getLogger().info.logWithArgs("Invalid conditional user property value",
                 this.app.eventListenerHub.formatUserPropertyName(name), value);
         return;
      }

      this.app.getLogger().info.logWithArg("Invalid conditional user property name", this.app.eventListenerHub.formatUserPropertyName(name));
   }

   /**
    * Runs the whole pipeline on the caller's thread through logEventDirect, stamped with the
    * current time.
    */
   public final void logInternalEvent(String name, String event, Bundle params) {
      this.checkInitialized();
      this.logEventDirect(name, event, this.app.clock.currentTimeMillis(), params);
   }

   /**
    * Invalid values are only logged. The bundle is still parsed and passed to updateConsentState.
    */
   public final void setConsentFromBundle(Bundle bundle, int source, long timestamp) {
      this.checkReady();
      String invalidValue = ConsentSettings.findInvalidValue(bundle);
      if (invalidValue != null) {
         this.app.getLogger().warn.logWithArg("Ignoring invalid consent setting", invalidValue);
         this.app.getLogger().warn.logMessage("Valid consent values are 'granted', 'denied'");
      }

      this.updateConsentState(ConsentSettings.fromBundle(bundle), source, timestamp);
   }

   /**
    * Re-sends _npa from the stored value: "unset" clears it, "true" gives 1, anything else 0, and
    * null sends nothing. If collection is enabled and no launch is recorded yet, it records one,
    * optionally cancels the session schedule and posts AppLaunchTask. Otherwise it queues
    * UpdateStateTask.
    */
   public final void updateScionState() {
      this.checkInitialized();
      String nonPersonalizedAds = this.app.getConfigManager().nonPersonalizedAds.getValue();
      if (nonPersonalizedAds != null) {
         if ("unset".equals(nonPersonalizedAds)) {
            this.setUserPropertyInternal("app", "_npa", null, this.app.clock.currentTimeMillis());
         } else {
            this.setUserPropertyInternal("app", "_npa", "true".equals(nonPersonalizedAds) ? 1L : 0L, this.app.clock.currentTimeMillis());
         }
      }

      if (this.app.isDataCollectionEnabled() && this.firstLaunch) {
         this.app.getLogger().debug.logMessage("Recording app launch after enabling measurement for the first time (FE)");
         this.initializeAppLaunch();
         ExperimentFlags.isEnabled();
         if (this.app.configReader.getBooleanFlag(null, ConfigKeys.RESET_LAST_PAUSE)) {
            this.app.getServiceHandlerManager().scheduleTask.cancel();
         }

         this.app.getModuleRegistry().execute(new AppLaunchTask(this));
         return;
      }

      this.app.getLogger().debug.logMessage("Updating Scion state (FE)");
      MeasurementServiceClient client = this.app.getAppMeasurementState();
      client.checkInitialized();
      client.checkReady();
      ParcelableRecord record = client.getStatus(true);
      client.runOrQueue(new UpdateStateTask(client, record));
   }

   /**
    * Invalidates the config store when analytics or ad storage goes from not granted to granted,
    * or when isDeniedIn reports either as denied against the previous consent. Otherwise it does
    * nothing.
    */
   public static void resetIfConsentChanged(MeasurementManager manager, ConsentSettings consent, ConsentSettings previousConsent) {
      ConsentType adStorage = ConsentType.AD_STORAGE;
      ConsentType[] types = {ConsentType.ANALYTICS_STORAGE, adStorage};
      boolean newlyGranted = false;
      for (int i = 0; i < types.length; i++) {
         ConsentType type = types[i];
         if (!previousConsent.isGranted(type) && consent.isGranted(type)) {
            newlyGranted = true;
            break;
         }
      }

      boolean denied = consent.isDeniedIn(previousConsent, ConsentType.ANALYTICS_STORAGE, adStorage);
      if (!newlyGranted && !denied) {
         return;
      }

      manager.app.getConfigStore().invalidate();
   }

   @Override
   public final boolean onInitialize() {
      return false;
   }

   /**
    * Null or the same binding may be set at any time. A different non-null binding is accepted
    * only when none is set; otherwise checkArgument fails.
    */
   public final void setEventInterceptor(ServiceBinding interceptor) {
      this.checkInitialized();
      this.checkReady();
      if (interceptor != null) {
         ServiceBinding current = this.eventInterceptor;
         if (interceptor != current) {
            ParcelUtils.checkArgument(current == null, "EventInterceptor already set.");
         }
      }

      this.eventInterceptor = interceptor;
   }

   /**
    * Event validation is always on here, which skips the public-name checks. Parameter validation
    * is off only when an interceptor is set and the name is not internal.
    */
   public final void logEventDirect(String origin, String name, long timestamp, Bundle params) {
      this.checkInitialized();
      this.logEventInternal(origin, name, timestamp, params, true,
              this.eventInterceptor == null || AnalyticsUtils.isInternalName(name), true, null);
   }

   /**
    * Returns the cached id, or null after an accepted consent update has cleared it.
    */
   public final String getAppInstanceId() {
      return (String) this.currentAppInstanceId.get();
   }

   /**
    * Copies the event so the worker gets its own bundle, then posts EventLogTask to the module
    * registry.
    */
   public final void dispatchEventCopy(String name, String event, long timestamp, Bundle params, boolean internal, boolean parameterValidation, boolean eventValidation, String origin) {
      // Deep-copy nested bundles so the caller's bundle is not shared with the worker
      Bundle copy = new Bundle(params);
      // Nested bundles are replaced by copies. Bundles inside Parcelable arrays and lists are
      // replaced element by element within that same array or list object.
      for (String key : copy.keySet()) {
         Object value = copy.get(key);
         if (value instanceof Bundle) {
            copy.putBundle(key, new Bundle((Bundle) value));
            continue;
         }

         if (value instanceof Parcelable[]) {
            Parcelable[] parcelables = (Parcelable[]) value;
            for (int i = 0; i < parcelables.length; i++) {
               Parcelable parcelable = parcelables[i];
               if (parcelable instanceof Bundle) {
                  parcelables[i] = new Bundle((Bundle) parcelable);
               }
            }
            continue;
         }

         if (value instanceof List) {
            List list = (List) value;
            for (int i = 0; i < list.size(); i++) {
               Object item = list.get(i);
               if (item instanceof Bundle) {
                  list.set(i, new Bundle((Bundle) item));
               }
            }
         }
      }

      this.app.getModuleRegistry().execute(new EventLogTask(this, name, event, timestamp, copy, internal, parameterValidation, eventValidation, null));
   }

   /**
    * Posts the property to DeferredEventTask on the module registry. A null value is passed
    * through as is.
    */
   public final void dispatchUserProperty(String origin, String name, long timestamp, Object value) {
      this.app.getModuleRegistry().execute(new DeferredEventTask(this, origin, name, value, timestamp));
   }
}
