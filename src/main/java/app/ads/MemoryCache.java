package app.ads;

/**
 * The listener that ChooserProvider, ProviderSelector and SupplierFactory wrap with the default
 * dispatcher when their flag picks it over DiskCache. CompositeProvider builds it from its three
 * inputs; no caller in the tree calls a member of it.
 */
public final class MemoryCache {
    public final Logger2 logger;
    public final Logger3 clock;
    public final AdConfig config;

    public MemoryCache(Logger2 logger, Logger3 clock, AdConfig config) {
        this.logger = logger;
        this.clock = clock;
        this.config = config;
    }
}
