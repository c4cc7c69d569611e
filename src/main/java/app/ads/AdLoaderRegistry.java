/*
 * Keeps one loader holder per ad format and builds each on its first request. getOrCreate returns
 * the stored entry when the map has one. Otherwise it reads six tuning flags for that format from
 * ServiceRegistry2.INSTANCE.tertiary and wraps them in a CacheConfig. It then builds a single
 * AdCache that the new holder and its PreloadCoordinator share. The holder is stored under the
 * format before being returned.
 */
package app.ads;

import android.content.Context;

import java.util.HashMap;

public final class AdLoaderRegistry {
    /**
     * Keyed by format, with at most one holder per key; entries are only added, never replaced or
     * removed here.
     */
    public final HashMap<AdFormat, AdLoaderHolder<?, ?>> loaders = new HashMap();

    public final <R extends ComponentBuilder<AdT>, AdT extends ServiceComponents> AdLoaderHolder<R, AdT> getOrCreate(AdFormat format, Context context, ResetHandler adVisibilityMonitor, LoaderPipeline<R, AdT> adLoaderPipelineFactory) {
        // On a hit the stored holder is returned as is, and the context, monitor and pipeline
        // passed this time are ignored. The raw cast is unchecked, so the caller's type arguments
        // must match those of the first call for this format.
        AdLoaderHolder existing = (AdLoaderHolder) this.loaders.get(format);
        if (existing != null) {
            return existing;
        }
        // Stays null for any format other than the three handled below, and that null is what
        // AdCache receives.
        CacheConfig adFormatConfig = null;

        if (format == AdFormat.Rewarded) {
            // Argument order after context and format is size, TTL and minimum (unboxed to int),
            // then the eviction, fill and refresh policy values.
            adFormatConfig = new CacheConfig(context, format, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_CACHE_SIZE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_CACHE_TTL).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_MIN_CACHE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_EVICTION_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_FILL_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.REWARDED_REFRESH_POLICY));
        } else if (format == AdFormat.Interstitial) {
            adFormatConfig = new CacheConfig(context, format, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_CACHE_SIZE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_CACHE_TTL).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_MIN_CACHE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_EVICTION_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_FILL_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.INTERSTITIAL_REFRESH_POLICY));
        } else if (format == AdFormat.AppOpen) {
            adFormatConfig = new CacheConfig(context, format, ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_CACHE_SIZE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_CACHE_TTL).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_MIN_CACHE).intValue(), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_EVICTION_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_FILL_POLICY), ServiceRegistry2.INSTANCE.tertiary.get(AdFlags.APP_OPEN_REFRESH_POLICY));
        }

        // The same cache instance goes to both the holder and the coordinator, so preloaded ads
        // land in the cache the holder exposes.
        AdCache cache = new AdCache(adFormatConfig);
        AdLoaderHolder<R, AdT> created = new AdLoaderHolder<R, AdT>(cache, new PreloadCoordinator<>(cache, adVisibilityMonitor, adLoaderPipelineFactory));
        // Stored before returning, so a later call for this format gets this exact instance.
        this.loaders.put(format, created);
        return created;
    }
}
