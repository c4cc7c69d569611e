package app.ads;

/**
 * The native ad graph's provider of the ad's assets: it holds the NativeAdAssets the ad was built
 * with, and the factories that cast their asset provider to it read them with current().
 */
public final class SessionSource implements Provider2<NativeAdAssets> {
    public final NativeAdAssets assets;

    public SessionSource(NativeAdAssets assets) {
        this.assets = assets;
    }

    public final NativeAdAssets current() {
        return this.assets;
    }

    @Override
    public final NativeAdAssets provide() {
        return this.assets;
    }
}
