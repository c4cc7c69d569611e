/*
 * Adapts a loader call to the checked-function interface. It holds a processor, a load pair, a
 * cache provider and an adapter wrapper, and on each call hands the last three to the processor's
 * loader.
 */
package app.ads;

public final class ActionCallable implements CheckedFunction {
    public final RequestProcessor processor;
    public final LoadPair loadPair;
    public final CacheProvider cacheProvider;
    public final AdapterWrapper2 adapterWrapper;

    public ActionCallable(RequestProcessor requestProcessor, LoadPair loadPair, CacheProvider cacheProvider, AdapterWrapper2 adapterWrapper) {
        this.processor = requestProcessor;
        this.loadPair = loadPair;
        this.cacheProvider = cacheProvider;
        this.adapterWrapper = adapterWrapper;
    }

    @Override
    public final Object call(Object obj) throws LoadFailedException, RequestException {
        // The argument is ignored. The result, and any LoadFailedException or RequestException,
        // comes straight from the loader.
        return this.processor.loader.load(this.loadPair, this.cacheProvider, this.adapterWrapper);
    }
}
