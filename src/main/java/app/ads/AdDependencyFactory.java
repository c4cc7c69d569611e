/*
 * A provider that builds a new SignalLoader each time provide is called, taking one instance from
 * each of its four injected providers. The constructor takes the listener provider first, and the
 * loader receives listener, bundle holder, signal config and module registry in that order.
 */
package app.ads;

public final class AdDependencyFactory implements Provider2 {
    public final Provider2<AdBundleHolder> adBundleHolderProvider;
    public final Provider2<AdListener> adListenerProvider;
    public final Provider2<SignalConfig> signalConfigProvider;
    public final Provider2<ModuleRegistry> moduleRegistryProvider;

    public AdDependencyFactory(Provider2<AdListener> adListenerProvider, Provider2<AdBundleHolder> adBundleHolderProvider, Provider2<SignalConfig> signalConfigProvider, Provider2<ModuleRegistry> moduleRegistryProvider) {
        this.adListenerProvider = adListenerProvider;
        this.adBundleHolderProvider = adBundleHolderProvider;
        this.signalConfigProvider = signalConfigProvider;
        this.moduleRegistryProvider = moduleRegistryProvider;
    }

    /**
     * Each call asks every provider again, so whether the loader's inputs are shared or fresh
     * depends on those providers.
     */
    @Override
    public final Object provide() {
        return new SignalLoader(this.adListenerProvider.provide(), this.adBundleHolderProvider.provide(), this.signalConfigProvider.provide(), this.moduleRegistryProvider.provide());
    }
}
