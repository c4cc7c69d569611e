/*
 * Exposes a single shared Flags object through the Lazy interface. Flags declares four measurement
 * configuration flags, each with a default value, and gives typed getters for them.
 */
package app.measurement;

import android.net.Uri;

/** Holds the app configuration flags, made on the first read. */
public final class AppConfigProvider implements Lazy<AppConfigProvider.Flags> {
    public static final AppConfigProvider INSTANCE = new AppConfigProvider();
    /**
     * The Flags instance is created here, when INSTANCE is initialised, and the memoized supplier
     * keeps handing back that same object.
     */
    public final Lazy<Flags> delegate = FunctionUtils.Preconditions.memoize(new InstanceSupplier<>(new Flags()));

    @Override
    public final Flags get() {
        return delegate.get();
    }

    /** The flags, read from the configuration service with their defaults. */
    public static final class Flags {
        public static final Flag AD_ID_CACHE_TIME;
        public static final Flag CONFIG_CACHE;
        public static final Flag CONFIG_CACHE_TIME;
        public static final Flag CONFIG_FETCH;

        static {
            // All four flags share one FlagConfig, built on the measurement configuration URI.
            Uri uri = PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement");
            FlagConfig config = new FlagConfig(null, uri, false, true);
            AD_ID_CACHE_TIME = config.longFlag("measurement.ad_id_cache_time", 10000L);
            CONFIG_CACHE = config.booleanFlag("measurement.config.cache_enabled", true);
            CONFIG_CACHE_TIME = config.longFlag("measurement.config.cache_time", 86400000L);
            CONFIG_FETCH = config.booleanFlag("measurement.config.fetch_enabled", true);
        }

        public final long getAdId() {
            // Flag.get returns an Object that is cast to Long, so a stored value of any other type
            // throws ClassCastException. The same applies to the other getters and their types.
            return (Long) AD_ID_CACHE_TIME.get();
        }

        public final boolean getConfig() {
            return (Boolean) CONFIG_CACHE.get();
        }

        public final long getValue() {
            return (Long) CONFIG_CACHE_TIME.get();
        }

        public final boolean readFlag() {
            return (Boolean) CONFIG_FETCH.get();
        }
    }
}
