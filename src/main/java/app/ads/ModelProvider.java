package app.ads;

import ads.common.ThreadUtils;

public final class ModelProvider implements Supplier {
    public final RequestHolder3 holder;

    public ModelProvider(RequestHolder3 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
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
