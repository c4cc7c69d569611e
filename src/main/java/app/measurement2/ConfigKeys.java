package app.measurement2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags: each with its key, its default and the supplier that reads the
 * configuration service. Every flag is kept in the registry, which LazyFlag refreshes together.
 */
public final class ConfigKeys {
    public static final List<LazyFlag> registry = Collections.synchronizedList(new ArrayList<>());

    public static final LazyFlag SUPPLIER_KEY = register("measurement.ad_id_cache_time", 10000L, 10000L, AdIdSupplier.INSTANCE);
    public static final LazyFlag MAX_BATCH_SIZE = register("measurement.upload.max_events_per_bundle", 1000, 1000, IntSupplier.INSTANCE);
    public static final LazyFlag MIN_EVENT_LIMIT = register("measurement.upload.max_event_name_cardinality", 500, 500, IntConfigSupplier.INSTANCE);
    public static final LazyFlag MIN_DELAY = register("measurement.upload.initial_upload_delay_time", 15000L, 15000L, ConfigValueSupplier4.INSTANCE);
    public static final LazyFlag MAX_DELAY = register("measurement.upload.backoff_period", 43200000L, 43200000L, BreakIntervalSupplier.INSTANCE);
    public static final LazyFlag minInterval = register("measurement.upload.interval", 3600000L, 3600000L, ValueSupplier.INSTANCE);
    public static final LazyFlag sessionTimeoutFlag = register("measurement.session_timeout", 1800000L, 1800000L, SessionSupplier.INSTANCE);
    public static final LazyFlag SERVICE_IDLE_TIMEOUT = register("measurement.service_client.idle_disconnect_millis", 5000L, 5000L, ConfigValueSupplier5.INSTANCE);
    public static final LazyFlag MIN_SERVICE_VERSION = register("measurement.service.min_version", 0, 0, ServiceVersionSupplier.INSTANCE);
    public static final LazyFlag MAX_FILTER_VALUES_PER_APP = register("measurement.audience.filter_result_max_count", 200, 200, RemoteIntProvider.INSTANCE);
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
    public static final LazyFlag appInstanceIdKey = register("measurement.id.cache_time", 86400000L, 86400000L, LongValueSupplier.INSTANCE);
    public static final LazyFlag appLaunchKey = register("measurement.collection.fresh_install_check", true, true, NewSupplier.INSTANCE);
    public static final LazyFlag UPLOAD_INTERVAL = register("measurement.upload.realtime_upload_interval", 3600000L, 3600000L, ValueSupplier2.INSTANCE);
    public static final LazyFlag STALE_DATA_DELETION_INTERVAL = register("measurement.upload.stale_data_deletion_interval", 86400000L, 86400000L, ServiceSupplier2.INSTANCE);
    public static final LazyFlag MAX_QUEUE_TIME = register("measurement.upload.max_queue_time", 2419200000L, 2419200000L, DurationSupplier.INSTANCE);
    public static final LazyFlag URL_AUTHORITY = register("measurement.config.url_authority", "app-measurement.com", "app-measurement.com", ContextSupplier.INSTANCE);
    public static final LazyFlag URL_SCHEME = register("measurement.config.url_scheme", "https", "https", StringConfigSupplier.INSTANCE);
    public static final LazyFlag DEFAULT_FLAGS = register("measurement.config.default_flag_values", "", "", FlagDefaultSupplier.INSTANCE);
    public static final LazyFlag MAX_UPLOAD_BATCH = register("measurement.upload.max_batch_size", 65536, 65536, ExtendsSupplier.INSTANCE);
    public static final LazyFlag MAX_BUNDLES = register("measurement.upload.max_bundles", 100, 100, ServiceIntSupplier.INSTANCE);
    public static final LazyFlag MAX_EVENTS_PER_BUNDLE = register("measurement.upload.max_events_per_bundle_cap", 1000, 1000, CountTask.INSTANCE);
    public static final LazyFlag MAX_BUNDLE_SIZE = register("measurement.upload.max_bundle_size", 65536, 65536, IntValueTask.INSTANCE);
    public static final LazyFlag MAX_EVENT_NAME_CARDINALITY = register("measurement.upload.max_event_name_cardinality_cap", 500, 500, IntValueSupplier.INSTANCE);
    public static final LazyFlag MAX_ERROR_EVENTS_PER_DAY = register("measurement.upload.max_error_events_per_day", 1000, 1000, IntSupplier2.INSTANCE);
    public static final LazyFlag MAX_ERROR_EVENTS = register("measurement.upload.max_error_events", 1000L, 1000L, LongConfigSupplier.INSTANCE);
    public static final LazyFlag MAX_PUBLIC_EVENTS_PER_DAY = register("measurement.upload.max_public_events_per_day", 50000, 50000, IntFlagSupplier.INSTANCE);
    public static final LazyFlag MAX_CONVERSIONS_PER_DAY = register("measurement.upload.max_conversions_per_day", 10000L, 10000L, NumericValueSupplier.INSTANCE);
    public static final LazyFlag MAX_REALTIME_EVENTS_PER_DAY = register("measurement.upload.max_realtime_events_per_day", 10, 10, IntConfigProvider.instance);
    public static final LazyFlag MAX_RETRY = register("measurement.upload.retry_time", 6, 6, IntConfigReader.instance);
    public static final LazyFlag RETRY_COUNT = register("measurement.upload.retry_count", 6, 6, SyncSupplier.INSTANCE);
    public static final LazyFlag MAX_EVENTS_PER_DAY = register("measurement.upload.max_events_per_day", 100000, 100000, IntProvider.INSTANCE);
    public static final LazyFlag EVENT_PARAM_VALUE_LENGTH = register("measurement.upload.max_event_parameter_value_length", 100L, 100L, EventSupplier.INSTANCE);
    public static final LazyFlag CONFIG_CACHE_TIME = register("measurement.config.cache_time", 86400000L, 86400000L, SettingsProvider.INSTANCE);
    public static final LazyFlag CONFIG_CACHE_TIME_INT = register("measurement.config.cache_time_int", 86400000, 86400000, FlagIntProvider.INSTANCE);
    public static final LazyFlag SERVICE_ENABLED = register("measurement.service_client.enabled", true, true, ConfigValueSupplier3.INSTANCE);
    public static final LazyFlag ACCOUNT_TYPE_CHECK = register("measurement.account.check_type", true, true, AccountProvider.INSTANCE);
    public static final LazyFlag ACCOUNT_TYPE_OBJECT = register("measurement.account.check_type_object", true, true, ObjectValueTask.INSTANCE);
    public static final LazyFlag LOG_UPLOADS = register("measurement.log_upload_enabled", true, true, FlagsSupplier.INSTANCE);
    public static final LazyFlag SESSION_STITCHING = register("measurement.session_stitching_value", true, true, LongProvider.INSTANCE);
    public static final LazyFlag SERVICE_READY_CHECK = register("measurement.service.ready_check", true, true, ReadySupplier.INSTANCE);
    public static final LazyFlag CLIENT_LOGGING = register("measurement.client.logging_enabled", true, true, ClientProvider.INSTANCE);
    public static final LazyFlag BRIDGE_ENABLED = register("measurement.sdk.bridge_enabled", true, true, ServiceSupplier.INSTANCE);
    public static final LazyFlag DEEP_LINK_STORAGE = register("measurement.sdk.deep_link_storage", true, true, AdStorageSupplier.INSTANCE);
    public static final LazyFlag SCHEDULER_CLEANUP = register("measurement.scheduler.task_thread.cleanup_on_exit", false, false, ApiVersionSupplier.INSTANCE);
    public static final LazyFlag CACHED_READINESS = register("measurement.service.cached_readiness", true, true, CacheSupplier.INSTANCE);
    public static final LazyFlag PROVIDER_OVERRIDE = register("measurement.service.provider_override", false, false, ProviderSupplier2.INSTANCE);
    public static final LazyFlag CACHE_SERVICE = register("measurement.collection.cache_service_enabled", true, true, ConfigValueProvider.instance);
    public static final LazyFlag FIX_ARRAY = register("measurement.module.pixie.fix_array", true, true, DbValueSupplier.INSTANCE);
    public static final LazyFlag UPDATE_WITH_ANALYTICS_FIX = register("measurement.collection.service.update_with_analytics_fix", false, false, RemoteConfigSupplier.INSTANCE);

    public static LazyFlag register(String key, Object defaultValue, Object fallback, Supplier supplier) {
        LazyFlag flag = new LazyFlag(key, defaultValue, fallback, supplier);
        registry.add(flag);
        return flag;
    }
}
