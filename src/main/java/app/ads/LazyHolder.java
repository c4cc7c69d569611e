/*
 * Caches one AdOptions per holder and creates a RemoteAdOptions on the first request.
 */
package app.ads;

import ads.formats.AdOptions;

public final class LazyHolder {
    public AdOptions cached;
    public final AdOptions.Factory lazyProvider;
    public final AdOptions.Logger lazyLogger;

    public LazyHolder(AdOptions.Factory factory, AdOptions.Logger logger) {
        this.lazyProvider = factory;
        this.lazyLogger = logger;
    }

    public static AdOptions getOrCreate(LazyHolder holder, RemoteService remoteService) {
        AdOptions adOptions;
        // Locking on the holder means concurrent first calls create only one instance. Later calls
        // return the cached one and ignore their remoteService argument.
        synchronized (holder) {
            if (!(holder.cached != null)) {
                holder.cached = new RemoteAdOptions(remoteService);
            }
            adOptions = holder.cached;
        }
        return adOptions;
    }
}
