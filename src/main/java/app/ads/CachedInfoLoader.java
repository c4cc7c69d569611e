/*
 * Builds a device configuration snapshot for a context. It reuses the cached info for that context
 * while it is within the TTL and otherwise builds fresh device info. Either way, it overwrites the
 * cache with the new snapshot.
 */
package app.ads;

import android.content.Context;

import ads.internal.AdServices;

import java.util.concurrent.Callable;

public final class CachedInfoLoader implements Callable {
    public final InfoStore store;
    public final Context context;

    public CachedInfoLoader(InfoStore infoStore, Context context) {
        this.store = infoStore;
        this.context = context;
    }

    @Override
    public final Object call() {
        ConfigSnapshot result;
        CachedInfo cachedInfo = this.store.cache.get(this.context);
        // For example, with a timestamp of 1000, a TTL of 500 and a current time of 1600, 1500 <
        // 1600, so the cache is stale and DeviceInfo is built from the context alone.
        if (cachedInfo == null || cachedInfo.timestamp + CacheTtl.TTL.get() < AdServices.INSTANCE.threadPool.currentTimeMillis()) {
            result = new DeviceInfo(this.context).toSnapshot();
        } else {
            result = new DeviceInfo(this.context, cachedInfo.info).toSnapshot();
        }
        // This write-back runs on every call, including when the cached info was reused.
        this.store.cache.put(this.context, new CachedInfo(result));
        return result;
    }
}
