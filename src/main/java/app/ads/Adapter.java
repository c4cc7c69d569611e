package app.ads;

/**
 * An H5 rewarded ad as its load callback (RewardedAdListener) sees it: the ad's object id in the
 * page and the H5 ads bridge its events go to (as PlayerWrapper is for the H5 interstitial).
 */
public final class Adapter {
    public final long timestamp;
    public final Renderer renderer;

    public Adapter(long timestamp, Renderer renderer) {
        this.timestamp = timestamp;
        this.renderer = renderer;
    }
}
