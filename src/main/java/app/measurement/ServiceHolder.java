/*
 * Gives the measurement service its upload, session and limit settings. ServiceFlags declares them
 * as flags on the measurement package's Phenotype URI, each with a default, and its getters unbox
 * their current values. Callers reach them through INSTANCE.get() followed by a getter. Several
 * getter names do not name the flag they read, so go by the flag each one returns.
 */
package app.measurement;

import android.net.Uri;

/** Holds the measurement service's upload and session flags, made on the first read. */
public final class ServiceHolder implements Lazy<ServiceHolder.ServiceFlags> {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    /**
     * The ServiceFlags object is created here, when ServiceHolder is initialized. get returns
     * whatever the memoized delegate yields.
     */
    public final Lazy<ServiceFlags> delegate = FunctionUtils.Preconditions.memoize(new InstanceSupplier<>(new ServiceFlags()));

    @Override
    public final ServiceFlags get() {
        return delegate.get();
    }

    /** The flags, read from the configuration service with their defaults. */
    public static final class ServiceFlags {
        public static final Flag UPLOAD_INTERVAL;
        public static final Flag BACKOFF_PERIOD;
        public static final Flag INITIAL_UPLOAD_DELAY;
        public static final Flag URL_AUTHORITY;
        public static final Flag URL_SCHEME;
        public static final Flag MAX_EVENTS_PER_BUNDLE;
        public static final Flag MAX_BUNDLES_PER_UPLOAD;
        public static final Flag MAX_BATCH_SIZE;
        public static final Flag SERVICE_ENABLED;
        public static final Flag PRIVATE_COLLECTION;
        public static final Flag STALE_DATA_DELETION_INTERVAL;
        public static final Flag SESSION_TIMEOUT;
        public static final Flag MAX_EVENT_NAME_CARDINALITY;
        public static final Flag MAX_ERROR_EVENTS_PER_DAY;
        public static final Flag MAX_PUBLIC_EVENTS_PER_DAY;
        public static final Flag MAX_CONVERSIONS_PER_DAY;
        public static final Flag MAX_REALTIME_EVENTS_PER_DAY;
        public static final Flag MAX_RETRY_COUNT;
        public static final Flag MAX_QUEUE_TIME;
        public static final Flag MAX_UPLOAD_SIZE;
        public static final Flag DEFAULT_FLAGS;
        public static final Flag MAX_EVENT_PARAMS;
        public static final Flag MAX_FILTER_VALUES;
        public static final Flag MAX_EVENTS_PER_DAY;
        public static final Flag IDLE_DISCONNECT;
        public static final Flag MIN_SERVICE_VERSION;

        static {
            // All flags share this one URI and config. String flags use IdentityConverter; the
            // rest use longFlag or booleanFlag.
            Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
            FlagConfig config = new FlagConfig(null, uri, false, true);
            UPLOAD_INTERVAL = config.longFlag("measurement.upload.interval", 3600000L);
            BACKOFF_PERIOD = config.longFlag("measurement.upload.backoff_period", 43200000L);
            INITIAL_UPLOAD_DELAY = config.longFlag("measurement.upload.initial_upload_delay_time", 15000L);
            URL_AUTHORITY = new IdentityConverter(config, "measurement.config.url_authority", "app-measurement.com");
            URL_SCHEME = new IdentityConverter(config, "measurement.config.url_scheme", "https");
            MAX_EVENTS_PER_BUNDLE = config.longFlag("measurement.upload.max_events_per_bundle", 1000L);
            MAX_BUNDLES_PER_UPLOAD = config.longFlag("measurement.upload.max_bundles", 100L);
            MAX_BATCH_SIZE = config.longFlag("measurement.upload.max_batch_size", 65536L);
            SERVICE_ENABLED = config.booleanFlag("measurement.service_client.enabled", true);
            PRIVATE_COLLECTION = config.booleanFlag("measurement.collection.private_enabled", false);
            STALE_DATA_DELETION_INTERVAL = config.longFlag("measurement.upload.stale_data_deletion_interval", 86400000L);
            SESSION_TIMEOUT = config.longFlag("measurement.session_timeout", 1800000L);
            MAX_EVENT_NAME_CARDINALITY = config.longFlag("measurement.upload.max_event_name_cardinality", 500L);
            MAX_ERROR_EVENTS_PER_DAY = config.longFlag("measurement.upload.max_error_events_per_day", 1000L);
            MAX_PUBLIC_EVENTS_PER_DAY = config.longFlag("measurement.upload.max_public_events_per_day", 50000L);
            MAX_CONVERSIONS_PER_DAY = config.longFlag("measurement.upload.max_conversions_per_day", 10000L);
            MAX_REALTIME_EVENTS_PER_DAY = config.longFlag("measurement.upload.max_realtime_events_per_day", 10L);
            MAX_RETRY_COUNT = config.longFlag("measurement.upload.retry_count", 6L);
            MAX_QUEUE_TIME = config.longFlag("measurement.upload.max_queue_time", 2419200000L);
            MAX_UPLOAD_SIZE = config.longFlag("measurement.upload.max_bundle_size", 65536L);
            // The assignment order here differs from the declaration order. That is harmless,
            // because each final field is set exactly once before the class finishes initializing.
            MIN_SERVICE_VERSION = config.longFlag("measurement.service.min_version", 0L);
            IDLE_DISCONNECT = config.longFlag("measurement.service_client.idle_disconnect_millis", 5000L);
            MAX_EVENTS_PER_DAY = config.longFlag("measurement.upload.max_events_per_day", 100000L);
            MAX_FILTER_VALUES = config.longFlag("measurement.audience.filter_result_max_count", 200L);
            MAX_EVENT_PARAMS = config.longFlag("measurement.upload.max_event_parameter_value_length", 100L);
            DEFAULT_FLAGS = new IdentityConverter(config, "measurement.config.default_flag_values", "");
        }

        public final long get() {
            // Returns the stale data deletion interval, default 86400000.
            return (Long) STALE_DATA_DELETION_INTERVAL.get();
        }

        public final long getValue() {
            // Returns the upload interval, default 3600000.
            return (Long) UPLOAD_INTERVAL.get();
        }

        public final long getBreakInterval() {
            // Returns the upload backoff period, default 43200000.
            return (Long) BACKOFF_PERIOD.get();
        }

        public final long getConfigValue() {
            // Returns the initial upload delay, default 15000.
            return (Long) INITIAL_UPLOAD_DELAY.get();
        }

        public final String getContext() {
            // Returns the config URL authority string.
            return (String) URL_AUTHORITY.get();
        }

        public final String getStringValue() {
            // Returns the config URL scheme, default https.
            return (String) URL_SCHEME.get();
        }

        public final long getCount() {
            // Returns the maximum number of events per bundle, default 1000.
            return (Long) MAX_EVENTS_PER_BUNDLE.get();
        }

        public final long getDataSize() {
            // Returns MAX_UPLOAD_SIZE, the max bundle size flag, not MAX_BATCH_SIZE, though both
            // default to 65536.
            return (Long) MAX_UPLOAD_SIZE.get();
        }

        public final long getMaxBatch() {
            // Returns the maximum batch size.
            return (Long) MAX_BATCH_SIZE.get();
        }

        public final long getServiceInt() {
            // Returns the maximum number of bundles per upload, default 100.
            return (Long) MAX_BUNDLES_PER_UPLOAD.get();
        }

        public final boolean getFlag() {
            // Whether the service client is enabled, default true.
            return (Boolean) SERVICE_ENABLED.get();
        }

        public final boolean getPrivateFlag() {
            // Whether private collection is enabled, default false.
            return (Boolean) PRIVATE_COLLECTION.get();
        }

        public final long getSessionId() {
            // Returns the session timeout, default 1800000.
            return (Long) SESSION_TIMEOUT.get();
        }

        public final long getDuration() {
            // Returns the maximum queue time, default 2419200000, which is beyond the int range
            // and needs the long flag.
            return (Long) MAX_QUEUE_TIME.get();
        }

        public final long getIntValue() {
            // Returns the event name cardinality limit, default 500.
            return (Long) MAX_EVENT_NAME_CARDINALITY.get();
        }

        public final long getLongValue() {
            // Returns the daily limit on error events, default 1000.
            return (Long) MAX_ERROR_EVENTS_PER_DAY.get();
        }

        public final long getLongFlag() {
            // Returns the daily limit on public events, default 50000.
            return (Long) MAX_PUBLIC_EVENTS_PER_DAY.get();
        }

        public final long getNumericValue() {
            // Returns the daily limit on conversions, default 10000.
            return (Long) MAX_CONVERSIONS_PER_DAY.get();
        }

        public final long getProviderValue() {
            // Returns the daily limit on realtime events, default 10.
            return (Long) MAX_REALTIME_EVENTS_PER_DAY.get();
        }

        public final long getReaderValue() {
            // Reads the retry count flag, default 6, the same flag getRetryCount reads.
            return (Long) MAX_RETRY_COUNT.get();
        }

        public final long getRetryCount() {
            return (Long) MAX_RETRY_COUNT.get();
        }

        public final String getDefaultFlags() {
            // Returns the default flag values string.
            return (String) DEFAULT_FLAGS.get();
        }
    
        public final long getVersion() {
            // Returns the minimum service version, default 0.
            return (Long) MIN_SERVICE_VERSION.get();
        }
    
        public final long getIdleTimeout() {
            // Returns the idle disconnect time in milliseconds, default 5000.
            return (Long) IDLE_DISCONNECT.get();
        }
    
        public final long getEventLimit() {
            // Returns the daily event limit, default 100000.
            return (Long) MAX_EVENTS_PER_DAY.get();
        }
    
        public final long getMaxFilterValues() {
            // Returns the cap on audience filter results, default 200.
            return (Long) MAX_FILTER_VALUES.get();
        }
    
        public final long getEvents() {
            // Returns the maximum length of an event parameter value, default 100.
            return (Long) MAX_EVENT_PARAMS.get();
        }
    }
}
