package app.ads;

public final class ResultPairSupplier implements Provider2 {
    public final Provider2<FlagsAccessor> flagsProvider;
    public final Provider2<NativeAdAssets> assetsProvider;

    public ResultPairSupplier(Provider2<NativeAdAssets> assetsProvider, Provider2<FlagsAccessor> flagsProvider) {
        this.assetsProvider = assetsProvider;
        this.flagsProvider = flagsProvider;
    }

    @Override
    public final Object provide() {
        // Both casts assume these concrete supplier types, so any other Provider2 throws
        // ClassCastException here.
        NativeAdAssets nativeAdAssets = ((NativeAdAssetsSupplier) this.assetsProvider).getAssets();
        FlagsAccessor accessor = ((FlagsAccessorSupplier) this.flagsProvider).get();
        return new ResultPair(nativeAdAssets, accessor);
    }
}
