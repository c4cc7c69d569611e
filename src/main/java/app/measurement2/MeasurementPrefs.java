/*
 * Stores measurement settings in one SharedPreferences file, through typed wrappers (PrefLong,
 * PrefBoolean, PrefString, PrefConsent), each bound to a key and a default. onInitialized opens
 * the file, records whether the app had been opened before, and builds the ClientCache. Every
 * reader and writer goes through getPreferences, which fails its null check until onInitialized
 * has run. A few keys, such as measurement_enabled and consent_settings, are read and written
 * directly rather than through a wrapper.
 */
package app.measurement2;

import app.ads.MainThreadGuard;

import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

public final class MeasurementPrefs extends BaseSettings {
    public static final Pair emptyPair = new Pair<>("", 0L);
    public final PrefLong sessionTimeout;

    public final PrefBoolean startNewSession;
    public long sessionStartTime;
    public SharedPreferences preferences;
    public boolean hasBeenOpened;
    public ClientCache monitoringSample;
    public final PrefLong lastPauseTime;
    public final PrefString nonPersonalizedAds;
    public final PrefBoolean allowRemoteDynamite;
    public final PrefLong firstOpenTime;
    public final PrefLong appInstallTime;
    public final PrefString appInstanceId;
    public final PrefBoolean appBackgrounded;
    public final PrefBoolean deepLinkRetrievalComplete;
    public final PrefLong deepLinkRetrievalAttempts;
    public final PrefString featureRollouts;
    public final PrefString deferredAttributionCache;
    public final PrefLong deferredAttributionCacheTimestamp;
    public final PrefConsent consentDefaults;
    public String lastKnownValue;
    public boolean sessionStarted;

    /**
     * Only the wrappers are built here; no preference is read until one of them is used after
     * initialization.
     */
    public MeasurementPrefs(AppMeasurement delegate) {
        super(delegate);
        sessionTimeout = new PrefLong(this, "session_timeout", 1800000L);
        startNewSession = new PrefBoolean(this, "start_new_session", true);
        lastPauseTime = new PrefLong(this, "last_pause_time", 0L);
        nonPersonalizedAds = new PrefString(this, "non_personalized_ads");
        allowRemoteDynamite = new PrefBoolean(this, "allow_remote_dynamite", false);
        firstOpenTime = new PrefLong(this, "first_open_time", 0L);
        appInstallTime = new PrefLong(this, "app_install_time", 0L);
        appInstanceId = new PrefString(this, "app_instance_id");
        appBackgrounded = new PrefBoolean(this, "app_backgrounded", false);
        deepLinkRetrievalComplete = new PrefBoolean(this, "deep_link_retrieval_complete", false);
        deepLinkRetrievalAttempts = new PrefLong(this, "deep_link_retrieval_attempts", 0L);
        featureRollouts = new PrefString(this, "firebase_feature_rollouts");
        deferredAttributionCache = new PrefString(this, "deferred_attribution_cache");
        deferredAttributionCacheTimestamp = new PrefLong(this, "deferred_attribution_cache_timestamp", 0L);
        consentDefaults = new PrefConsent(this);
    }

    @Override
    @EnsuresNonNull({"this.preferences", "this.monitoringSample"})
    public void onInitialized() {
        SharedPreferences sharedPreferences =
                app.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        this.preferences = sharedPreferences;

        // On the first run the flag is absent, so hasBeenOpened is false and true is written;
        // every later run reads true. apply() writes asynchronously, so the in-memory field is
        // what this run relies on.
        boolean contains = sharedPreferences.getBoolean("has_been_opened", false);
        this.hasBeenOpened = contains;
        if (!contains) {
            SharedPreferences.Editor localEditor = this.preferences.edit();
            localEditor.putBoolean("has_been_opened", true);
            localEditor.apply();
        }

        ConfigReader configReader = app.configReader;
        // Math.max clamps a negative flag value to 0 before it is handed to ClientCache.
        long safeValue = Math.max(0, ((Long) ConfigKeys.sessionTimeoutFlag.resolve(null)).longValue());
        this.monitoringSample = new ClientCache(this, safeValue);
    }

    @Override
    public boolean onInitialize() {
        return true;
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        checkInitialized();
        app.getLogger().verbose.logWithArg("App measurement setting deferred collection", deferred);
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", deferred);
        editor.apply();
    }

    /**
     * Both lifecycle checks run before the null check, so a call made too early fails in them
     * rather than here.
     */
    public SharedPreferences getPreferences() {
        checkInitialized();
        checkReady();

        MainThreadGuard.ParcelUtils.checkNotNull(this.preferences);
        return this.preferences;
    }

    /**
     * A null argument removes the key, and getMeasurementEnabled then returns null again.
     */
    public void setMeasurementEnabled(Boolean enabled) {
        checkInitialized();

        SharedPreferences.Editor editor = getPreferences().edit();
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            editor.remove("measurement_enabled");
        }
        editor.apply();
    }

    /**
     * For example, with a timeout of 1,800,000 and a last pause at 3,000,000, a time of 5,000,000
     * gives 5,000,000 − 1,800,000 = 3,200,000, which is greater than 3,000,000, so the session
     * counts as timed out.
     */
    public boolean isSessionTimedOut(long currentTimeMillis) {
        return currentTimeMillis - this.sessionTimeout.get() > this.lastPauseTime.get();
    }

    /**
     * The stored consent_source, or 100 when it was never written, is passed to isAtMost along
     * with the given source.
     */
    public boolean isConsentSourceAllowed(int consentSource) {
        return ConsentSettings.isAtMost(consentSource, getPreferences().getInt("consent_source", 100));
    }

    public ConsentSettings getConsentSettings() {
        checkInitialized();
        // When no settings have been stored, the default policy string is parsed instead.
        return ConsentSettings.fromPolicyString(getPreferences().getString("consent_settings", "G1"));
    }

    /**
     * Returns true, false, or null when the key is absent; because contains is checked first, the
     * default passed to getBoolean is never used.
     */
    public Boolean getMeasurementEnabled() {
        checkInitialized();
        if (getPreferences().contains("measurement_enabled")) {
            return getPreferences().getBoolean("measurement_enabled", true);
        }
        return null;
    }
}
