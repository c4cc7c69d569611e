/*
 * Provider that returns the holder's cache provider, read at call time, after a not-null check.
 * provide and getCacheProvider differ only in their declared return type.
 */
package app.ads;

import app.util.ThreadUtils;

public final class ModelProvider implements Provider2 {
    public final RequestHolder3 holder;

    public ModelProvider(RequestHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object provide() {
        CacheProvider cacheProvider = this.holder.cacheProvider;
        ThreadUtils.checkNotNull(cacheProvider);
        return cacheProvider;
    }

    public final CacheProvider getCacheProvider() {
        CacheProvider cacheProvider = this.holder.cacheProvider;
        ThreadUtils.checkNotNull(cacheProvider);
        return cacheProvider;
    }
}
