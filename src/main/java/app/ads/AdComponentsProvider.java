/*
 * Assembles an AdComponents from eight injected providers on every provide() call. Six of them are
 * asked for a value through provide(). The other two are read by casting: the Callback4 comes
 * straight from a field of an ExtractedValueSupplier's component, and the listener set is pulled
 * from a SetFactory behind a SetProviderHolder and wrapped in a fresh SetWrapper.
 */
package app.ads;

import java.util.Set;

public final class AdComponentsProvider implements Provider2<AdComponents> {
    public final Provider2<CacheProvider> cacheProvider;
    public final Provider2<AdEventDispatcher> eventDispatcher;
    public final Provider2<Callback4> callback4Provider;
    public final Provider2<SetWrapper> setWrapper;
    public final Provider2<LifecycleHandler> lifecycleHandler;
    public final Provider2<LoadPair> loadPairProvider;
    public final Provider2<ReportBuilder> reportBuilder;
    public final Provider2<NativeAdHolder> nativeAdHolder;

    /**
     * The parameter order differs from both the field order and the AdComponents argument order,
     * so match callers by name, not by position.
     */
    public AdComponentsProvider(Provider2<LoadPair> loadPair, Provider2<CacheProvider> cacheProvider, Provider2<LifecycleHandler> lifecycleHandler, Provider2<ReportBuilder> reportBuilder, Provider2<Callback4> callback4, Provider2<NativeAdHolder> nativeAdHolder, Provider2<AdEventDispatcher> adEventDispatcher, Provider2<SetWrapper> setWrapper) {
        this.loadPairProvider = loadPair;
        this.cacheProvider = cacheProvider;
        this.lifecycleHandler = lifecycleHandler;
        this.reportBuilder = reportBuilder;
        this.callback4Provider = callback4;
        this.nativeAdHolder = nativeAdHolder;
        this.eventDispatcher = adEventDispatcher;
        this.setWrapper = setWrapper;
    }

    @Override
    public final AdComponents provide() {
        LoadPair loadPair = this.loadPairProvider.provide();
        CacheProvider cacheProvider = this.cacheProvider.provide();
        LifecycleHandler lifecycleHandler = this.lifecycleHandler.provide();
        ReportBuilder reportBuilder = this.reportBuilder.provide();
        // Requires callback4Provider to be an ExtractedValueSupplier; any other Provider2 makes
        // this cast throw ClassCastException.
        Callback4 callback4 = ((ExtractedValueSupplier)
        this.callback4Provider).component.callback4;
        NativeAdHolder nativeAdHolder = this.nativeAdHolder.provide();
        AdEventDispatcher adEventDispatcher = this.eventDispatcher.provide();
        // setWrapper must be a SetProviderHolder whose provider is a SetFactory, and a new
        // SetWrapper is built here on each call rather than by asking setWrapper for one.
        Set set = ((SetFactory) ((SetProviderHolder) this.setWrapper).provider).provide();
        SetWrapper setWrapper = new SetWrapper(set);
        return new AdComponents(loadPair, cacheProvider, lifecycleHandler, reportBuilder, callback4, nativeAdHolder, adEventDispatcher, setWrapper);
    }
}
