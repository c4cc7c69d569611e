/*
 * Declares the flags as static LazyFlag constants, each created by register, which also appends it
 * to a shared synchronized list. Every call here passes the same value as both default and
 * fallback. The boxed type of that value (Long, Integer, Boolean or String) is the type a flag
 * holds.
 */
package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags: each with its key, its default and the supplier that reads the
 * configuration service. Every flag is kept in the registry, which LazyFlag refreshes together.
 */
public final class ConfigKeys {
    /**
     * Static fields initialize in text order, so this list must stay above every register call;
     * moved below them, it would still be null when register runs, and class loading would fail
     * with a NullPointerException. The list is a synchronized wrapper, so code iterating over it
     * must hold its lock.
     */
    public static final List<LazyFlag> registry = Collections.synchronizedList(new ArrayList<>());

    /**
     * The L suffix makes a Long default, and its absence an Integer. For example, MIN_DELAY holds
     * Long 15000 while MAX_BATCH_SIZE holds Integer 1000, so each must be read as the type of its
     * default.
     */
    public static final LazyFlag SUPPLIER_KEY = register("measurement.ad_id_cache_time", 10000L, 10000L, AdIdSupplier.INSTANCE);
    public static final LazyFlag MAX_BATCH_SIZE = register("measurement.upload.max_events_per_bundle", 1000, 1000, IntSupplier.INSTANCE);
    public static final LazyFlag MIN_EVENT_LIMIT = register("measurement.upload.max_event_name_cardinality", 500, 500, IntConfigSupplier.INSTANCE);
    public static final LazyFlag MIN_DELAY = register("measurement.upload.initial_upload_delay_time", 15000L, 15000L, ConfigValueSupplier4.INSTANCE);
    /**
     * 43200000 is 12 × 3600000, twelve times the upload interval default below.
     */
    public static final LazyFlag MAX_DELAY = register("measurement.upload.backoff_period", 43200000L, 43200000L, BreakIntervalSupplier.INSTANCE);
    public static final LazyFlag minInterval = register("measurement.upload.interval", 3600000L, 3600000L, ValueSupplier.INSTANCE);
    /**
     * 1800000 is half the 3600000 upload interval.
     */
    public static final LazyFlag sessionTimeoutFlag = register("measurement.session_timeout", 1800000L, 1800000L, SessionSupplier.INSTANCE);
    /**
     * The key says millis, so 5000 here is five seconds.
     */
    public static final LazyFlag SERVICE_IDLE_TIMEOUT = register("measurement.service_client.idle_disconnect_millis", 5000L, 5000L, ConfigValueSupplier5.INSTANCE);
    /**
     * An Integer 0, unlike the Long time flags around it.
     */
    public static final LazyFlag MIN_SERVICE_VERSION = register("measurement.service.min_version", 0, 0, ServiceVersionSupplier.INSTANCE);
    public static final LazyFlag MAX_FILTER_VALUES_PER_APP = register("measurement.audience.filter_result_max_count", 200, 200, RemoteIntProvider.INSTANCE);
    /**
     * Boolean flags from here on box true or false to Boolean.
     */
    public static final LazyFlag DEFERRED_DEEP_LINK = register("measurement.sdk.collection.retrieve_deeplink_from_bow_2", true, true, FlagSourceSupplier.INSTANCE);
    public static final LazyFlag SESSION_ROLLOUT = register("measurement.client.firebase_feature_rollout.v1.enable", true, true, SimpleSupplier.INSTANCE);
    public static final LazyFlag RESET_LAST_PAUSE = register("measurement.client.sessions.check_on_reset_and_enable2", true, true, NullableSupplier.INSTANCE);
    public static final LazyFlag dedupeFlag = register("measurement.collection.dedupe_enabled", true, true, BundleSupplier.INSTANCE);
    public static final LazyFlag SCREEN_PARAMS = register("measurement.service.click_identifier_control", false, false, ProviderSupplier.INSTANCE);
    public static final LazyFlag uploadRecordFlag = register("measurement.client.click_identifier_control.dev", false, false, NumericProvider.INSTANCE);
    public static final LazyFlag ENABLE_EVENT_TAGS = register("measurement.config.cache_enabled", true, true, ConfigValueSupplier2.INSTANCE);
    public static final LazyFlag ENABLE_ETAG = register("measurement.config.fetch_enabled", true, true, AppConfigSupplier.INSTANCE);
    public static final LazyFlag LONG_PARAM_VALUES = register("measurement.collection.simple_params", true, true, SimpleSupplier2.INSTANCE);
    public static final LazyFlag IID_DISABLED_FOR_TESTS = register("measurement.collection.private_enabled", false, false, PrivateFlagSupplier.INSTANCE);
    public static final LazyFlag GENERATED_ID_ENABLED = register("measurement.app_instance_id.enabled", true, true, AppInstanceIdSupplier.INSTANCE);
    public static final LazyFlag DAILY_ID_ENABLED = register("measurement.service.state_tracking", true, true, ServiceStateSupplier.INSTANCE);
    public static final LazyFlag RESET_ON_CONSENT_CHANGE = register("measurement.session_stitching_enabled", true, true, BooleanConfigSupplier.INSTANCE);
    /**
     * 86400000 is 24 × 3600000.
     */
    public static final LazyFlag appInstanceIdKey = register("measurement.id.cache_time", 86400000L, 86400000L, LongValueSupplier.INSTANCE);
    public static final LazyFlag appLaunchKey = register("measurement.collection.fresh_install_check", true, true, NewSupplier.INSTANCE);
    /**
     * The last two flags hold String defaults.
     */
    public static final LazyFlag URL_AUTHORITY = register("measurement.config.url_authority", "app-measurement.com", "app-measurement.com", ContextSupplier.INSTANCE);
    public static final LazyFlag URL_SCHEME = register("measurement.config.url_scheme", "https", "https", StringConfigSupplier.INSTANCE);

    /**
     * The flag is in the registry before it is returned, so every constant assigned from register
     * is listed. Keys are not checked for duplicates: registering the same key twice adds two
     * entries.
     */
    public static LazyFlag register(String key, Object defaultValue, Object fallback, Supplier supplier) {
        LazyFlag flag = new LazyFlag(key, defaultValue, fallback, supplier);
        registry.add(flag);
        return flag;
    }
}
