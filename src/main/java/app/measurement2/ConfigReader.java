/*
 * Reads measurement settings from per-name string overrides in the StringCombiner store, from
 * LazyFlag defaults, and from boolean entries in the app manifest's metadata bundle. Typed getters
 * combine a name with a flag key through the store and parse the text. They pass the parsed value
 * to flag.resolve, or pass null when the name is null, the text is empty or the number is
 * malformed. Metadata booleans go through getMetadataBoolean, which calls loadMetadataBundle.
 * Several getters clamp their results into fixed ranges.
 */
package app.measurement2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.MainThreadGuard;
import app.pkg.PackageHelperProvider;

import java.lang.reflect.InvocationTargetException;

public final class ConfigReader extends ServiceProvider {
    /**
     * Starts as NullNameResolver.INSTANCE until it is replaced; every per-name override lookup
     * goes through it.
     */
    public StringCombiner store = NullNameResolver.INSTANCE;
    public Boolean cachedCollection;
    /**
     * Null until isLiteEnabled first reads the metadata, then TRUE or FALSE for the life of the
     * object.
     */
    public Boolean cachedLite;

    public ConfigReader(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    public final int getMaxBatchSize(String name) {
        // Clamps into [500, 2000]: a flag of 3000 gives 2000, 100 gives 500, and 1200 is kept.
        return Math.max(Math.min(this.getIntFlag(name, ConfigKeys.MAX_BATCH_SIZE), 2000), 500);
    }

    public final int getMaxEventParams() {
        AnalyticsUtils eventStore = this.app.getEventStore();
        Boolean enabled = eventStore.app.getAppMeasurementState().useService;
        // Below APK version 201500 the limit is 25 unless useService is explicitly false, in which
        // case it is 100. At 201500 or above it is 100.
        if (eventStore.getApkVersion() < 201500) {
            if (enabled == null || enabled) {
                return 25;
            }
            return 100;
        }
        return 100;
    }

    public final int getMinEventLimit(String name) {
        // Clamps into [25, 100]: 10 gives 25 and 250 gives 100.
        return Math.max(Math.min(this.getIntFlag(name, ConfigKeys.MIN_EVENT_LIMIT), 100), 25);
    }

    public final int getIntFlag(String name, LazyFlag flag) {
        if (name != null) {
            String combined = this.store.combine(name, flag.key);
            // Text such as "abc" throws NumberFormatException, which is swallowed, so it falls
            // through to resolve(null) just like a missing override.
            if (!TextUtils.isEmpty(combined)) {
                try {
                    return (Integer) flag.resolve(Integer.parseInt(combined));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return (Integer) flag.resolve(null);
    }

    public final boolean isLiteEnabled() {
        if (this.cachedLite == null) {
            this.cachedLite = this.getMetadataBoolean("app_measurement_lite");
            if (this.cachedLite == null) {
                // A missing key or an unreadable bundle is cached as FALSE, so the metadata is
                // read only on the first call.
                this.cachedLite = Boolean.FALSE;
            }
        }
        // Reports true while app.ready is false, even when the metadata says false.
        return this.cachedLite || !this.app.ready;
    }

    public final boolean isEventSamplingEnabled(String name) {
        // Only the exact string "1" counts as enabled; a null or any other value is false.
        return "1".equals(this.store.combine(name, "app.event_sampling_enabled"));
    }

    public final int getClampedIntFlag(String name, LazyFlag flag, int min, int max) {
        // The min bound is applied last, so if min exceeds max the result is min.
        return Math.max(Math.min(this.getIntFlag(name, flag), max), min);
    }

    public final Bundle loadMetadataBundle() {
        try {
            if (this.app.context.getPackageManager() == null) {
                this.app.getLogger().error.logMessage("Failed to load metadata: PackageManager is null");
                return null;
            }
            // Flag 128 is PackageManager.GET_META_DATA; without it, metaData is not filled in.
            ApplicationInfo applicationInfo = PackageHelperProvider.getHelper(this.app.context).getAppInfo(this.app.context.getPackageName(), 128);
            if (applicationInfo == null) {
                this.app.getLogger().error.logMessage("Failed to load metadata: ApplicationInfo is null");
                return null;
            }
            return applicationInfo.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            this.app.getLogger().error.logWithArg("Failed to load metadata: Package name not found", e);
            return null;
        }
    }

    public final Boolean getMetadataBoolean(String name) {
        MainThreadGuard.ParcelUtils.checkNotEmpty(name);
        Bundle bundle = this.loadMetadataBundle();
        if (bundle == null) {
            // A manifest with no meta-data entries yields a null bundle and is logged here as an
            // error.
            this.app.getLogger().error.logMessage("Failed to load metadata: Metadata bundle is null");
            return null;
        } else if (!bundle.containsKey(name)) {
            // An absent key returns null rather than false, so callers can tell "unset" apart from
            // "false" and apply their own default.
            return null;
        } else {
            return bundle.getBoolean(name);
        }
    }

    public final boolean getBooleanFlag(String name, LazyFlag flag) {
        if (name != null) {
            String combined = this.store.combine(name, flag.key);
            if (!TextUtils.isEmpty(combined)) {
                // Any non-empty value other than "1" resolves as false.
                return (Boolean) flag.resolve("1".equals(combined));
            }
        }
        return (Boolean) flag.resolve(null);
    }

    public final long getSessionTimeout() {
        // Fixed at 61 seconds, with no flag or override consulted.
        return 61000L;
    }

    public final String readSystemProperty(String key, String defaultValue) {
        try {
            // Calls the hidden android.os.SystemProperties.get(key, default) by reflection. Each
            // reflection failure is logged and returns an empty string, not defaultValue.
            String property = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
            MainThreadGuard.ParcelUtils.checkNotNull(property);
            return property;
        } catch (ClassNotFoundException exception) {
            this.app.getLogger().error.logWithArg("Could not find SystemProperties class", exception);
            return "";
        } catch (NoSuchMethodException exception2) {
            this.app.getLogger().error.logWithArg("Could not find SystemProperties.get() method", exception2);
            return "";
        } catch (IllegalAccessException exception3) {
            this.app.getLogger().error.logWithArg("Could not access SystemProperties.get()", exception3);
            return "";
        } catch (InvocationTargetException exception4) {
            this.app.getLogger().error.logWithArg("SystemProperties.get() threw an exception", exception4);
            return "";
        }
    }

    public static final long getMinDelay() {
        // Resolves with null, so no per-name override applies; getMaxDelay works the same way.
        return (Long) ConfigKeys.MIN_DELAY.resolve(null);
    }

    public final long getLongFlag(String name, LazyFlag flag) {
        if (name != null) {
            String combined = this.store.combine(name, flag.key);
            if (!TextUtils.isEmpty(combined)) {
                try {
                    return (Long) flag.resolve(Long.parseLong(combined));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return (Long) flag.resolve(null);
    }

    public static final long getMaxDelay() {
        return (Long) ConfigKeys.MAX_DELAY.resolve(null);
    }

    public final boolean isGaiaCollectionEnabled(String name) {
        return "1".equals(this.store.combine(name, "gaia_collection_enabled"));
    }

    public final boolean isAdidCollectionEnabled() {
        Boolean meta = this.getMetadataBoolean("google_analytics_adid_collection_enabled");
        // Enabled unless the metadata explicitly says false, including when the bundle cannot be
        // read; screen reporting below uses the same default.
        return meta == null || meta;
    }

    public final boolean isAnalyticsCollectionDeactivated() {
        Boolean meta = this.getMetadataBoolean("firebase_analytics_collection_deactivated");
        // Deactivated only when the metadata is present and true.
        return meta != null && meta;
    }

    public final boolean isScreenReportingEnabled() {
        Boolean meta = this.getMetadataBoolean("google_analytics_automatic_screen_reporting_enabled");
        return meta == null || meta;
    }

}
