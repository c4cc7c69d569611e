/*
 * Builds a new ResultPair on each provide call, pairing the session source's current assets with a
 * value from the flags provider.
 */
package app.ads;

public final class ResultPairSupplier implements Provider2 {
    public final Provider2<FlagsAccessor> flagsProvider;
    public final Provider2<NativeAdAssets> assetsProvider;

    /**
     * The constructor takes the assets provider first and the flags provider second.
     */
    public ResultPairSupplier(Provider2<NativeAdAssets> assetsProvider, Provider2<FlagsAccessor> flagsProvider) {
        this.assetsProvider = assetsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object provide() {
        // The assets provider must be the SessionSource, or the cast throws ClassCastException.
        NativeAdAssets nativeAdAssets = ((SessionSource) this.assetsProvider).current();
        FlagsAccessor accessor = this.flagsProvider.provide();
        // Nothing is cached, so each call reads fresh values from both providers.
        return new ResultPair(nativeAdAssets, accessor);
    }
}
