package app.ads;

/**
 * What ResultPairSupplier builds on every provide(): the native ad's assets and the flags accessor
 * of its response. No caller in the tree reads a member of it.
 */
public final class ResultPair {
    public final NativeAdAssets assets;
    public final FlagsAccessor flags;

    public ResultPair(NativeAdAssets assets, FlagsAccessor flags) {
        this.assets = assets;
        this.flags = flags;
    }
}
