/*
 * Gives one shared set of the measurement client's flags. The Flags object is built when INSTANCE
 * is made, which loads Flags and runs its static block. The memoized supplier then hands out that
 * same object on every get. Each getter reads its flag anew through Flag.get, so the values follow
 * Flag's cache and version, not the moment the set was made.
 */
package app.measurement;

import android.net.Uri;

/** Holds the measurement client's feature switches, made on the first read. */
public final class FlagsProvider implements Lazy<FlagsProvider.Flags> {
    public static final FlagsProvider INSTANCE = new FlagsProvider();
    /**
     * InstanceSupplier already holds the built Flags, so memoize only caches the same reference;
     * nothing is built lazily here.
     */
    public final Lazy<Flags> delegate = FunctionUtils.Preconditions.memoize(new InstanceSupplier<>(new Flags()));

    @Override
    public final Flags get() {
        return delegate.get();
    }

    /** Reads the flag set (once; later calls give the same flags). */
    public static Flags refresh() {
        // Nothing is re-read here: it returns the one object INSTANCE holds.
        return INSTANCE.get();
    }

    /** The flags, read from the configuration service with their defaults. */
    public static final class Flags {
        public static final Flag ACCOUNT_TYPE_CHECK;
        public static final Flag FRESH_INSTALL;
        public static final Flag ID_CACHE_TIME;
        public static final Flag SESSION_STITCHING;
        public static final Flag SERVICE_READY_CHECK;
        public static final Flag LOG_UPLOADS;
        public static final Flag SERVICE_STATE;
        public static final Flag SIMPLE_PARAMS;
        public static final Flag APP_INSTANCE_ID;
        public static final Flag CLIENT_LOGGING;
        public static final Flag BRIDGE_ENABLED;

        static {
            Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
            // If making any flag throws, this static block fails, Flags cannot load, and so
            // FlagsProvider.INSTANCE cannot be made either.
            FlagConfig config = new FlagConfig(null, uri, false, true);
            ACCOUNT_TYPE_CHECK = config.booleanFlag("measurement.account.check_type", true);
            FRESH_INSTALL = config.booleanFlag("measurement.collection.fresh_install_check", true);
            // The only long flag; every other flag here is boolean with default true.
            ID_CACHE_TIME = config.longFlag("measurement.id.cache_time", 86400000L);
            SESSION_STITCHING = config.booleanFlag("measurement.session_stitching_enabled", true);
            SERVICE_READY_CHECK = config.booleanFlag("measurement.service.ready_check", true);
            LOG_UPLOADS = config.booleanFlag("measurement.log_upload_enabled", true);
            SERVICE_STATE = config.booleanFlag("measurement.service.state_tracking", true);
            SIMPLE_PARAMS = config.booleanFlag("measurement.collection.simple_params", true);
            APP_INSTANCE_ID = config.booleanFlag("measurement.app_instance_id.enabled", true);
            CLIENT_LOGGING = config.booleanFlag("measurement.client.logging_enabled", true);
            BRIDGE_ENABLED = config.booleanFlag("measurement.sdk.bridge_enabled", true);
        }

        /**
         * Each getter casts and unboxes what Flag.get returns. Flag.get falls back to the flag's
         * default when no text is held or parsing gives null, so a missing value reads as true
         * here, or 86400000L for ID_CACHE_TIME.
         */
        public final boolean getFlags() {
            return (Boolean) ACCOUNT_TYPE_CHECK.get();
        }

        public final boolean getFresh() {
            return (Boolean) FRESH_INSTALL.get();
        }

        public final long getLongValue() {
            return (Long) ID_CACHE_TIME.get();
        }

        public final boolean getValue() {
            return (Boolean) SESSION_STITCHING.get();
        }

        public final boolean isReady() {
            return (Boolean) SERVICE_READY_CHECK.get();
        }

        public final boolean readFlag() {
            return (Boolean) LOG_UPLOADS.get();
        }

        public final boolean getState() {
            return (Boolean) SERVICE_STATE.get();
        }

        public final boolean getSimple() {
            return (Boolean) SIMPLE_PARAMS.get();
        }

        public final boolean getAppInstanceId() {
            return (Boolean) APP_INSTANCE_ID.get();
        }

        public final boolean getClient() {
            return (Boolean) CLIENT_LOGGING.get();
        }

        public final boolean value() {
            return (Boolean) BRIDGE_ENABLED.get();
        }
    }
}
