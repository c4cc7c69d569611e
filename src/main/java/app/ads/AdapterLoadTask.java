/*
 * Start-up step that, when initialized, asks the RTB loader's ad creator to begin loading with the
 * stored request pair, cache provider and adapter wrapper.
 */
package app.ads;

public final class AdapterLoadTask implements Startable2 {
    public final RtbAdLoader factory;
    public final LoadPair requestEvent;
    public final CacheProvider cacheProvider;
    public final AdapterWrapper2 adapterWrapper;

    /**
     * All four values are captured at construction, so a task started later loads with the same
     * objects it was built with; nothing is returned or cached by the task itself.
     */
    public AdapterLoadTask(RtbAdLoader loader, LoadPair requestEvent, CacheProvider cacheProvider,
            AdapterWrapper2 adapterWrapper) {
        this.factory = loader;
        this.requestEvent = requestEvent;
        this.cacheProvider = cacheProvider;
        this.adapterWrapper = adapterWrapper;
    }

    @Override
    public final void initialize() throws WrappedException4 {
        RtbAdLoader loader = this.factory;
        LoadPair requestEvent = this.requestEvent;
        CacheProvider cacheProvider = this.cacheProvider;
        AdapterWrapper2 adapterWrapper = this.adapterWrapper;
        loader.adCreator.initialize(requestEvent, cacheProvider, adapterWrapper);
    }
}
