/*
 * On each provide() call, pulls an ad listener, a request-response, a bundle holder and a module
 * registry from its four providers, in that order, and builds a new InterstitialSignalsFetcher
 * from them.
 */
package app.ads;

public final class InterstitialSignalsFetcherProvider implements Provider2 {
    public final Provider2<AdListener> adListenerProvider;
    public final Provider2<RequestResponse> requestResponseProvider;
    public final Provider2<AdBundleHolder> bundleHolderProvider;
    public final Provider2<ModuleRegistry> moduleRegistryProvider;

    public InterstitialSignalsFetcherProvider(Provider2<AdListener> adListener, Provider2<RequestResponse> request, Provider2<AdBundleHolder> bundle, Provider2<ModuleRegistry> moduleRegistry) {
        this.adListenerProvider = adListener;
        this.requestResponseProvider = request;
        this.bundleHolderProvider = bundle;
        this.moduleRegistryProvider = moduleRegistry;
    }

    /**
     * Nothing is cached here, so whether fetchers share these values depends on the providers
     * injected.
     */
    @Override
    public final Object provide() {
        AdListener adListener = this.adListenerProvider.provide();
        RequestResponse request = this.requestResponseProvider.provide();
        AdBundleHolder bundleHolder = this.bundleHolderProvider.provide();
        ModuleRegistry moduleRegistry = this.moduleRegistryProvider.provide();
        return new InterstitialSignalsFetcher(adListener, request, bundleHolder, moduleRegistry);
    }
}
