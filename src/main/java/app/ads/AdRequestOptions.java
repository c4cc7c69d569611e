package app.ads;

/**
 * The video options of an ad request (sent to the ad manager with setAdRequestOptions, read back
 * by ads.NativeAdConfig).
 */
public final class AdRequestOptions {
    public final boolean returnUrlsForImageAssets;
    public final boolean shouldStartVideoMuted;
    public final boolean requireCustomClickHandler;

    public AdRequestOptions(boolean returnUrlsForImageAssets, boolean shouldStartVideoMuted, boolean requireCustomClickHandler) {
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.shouldStartVideoMuted = shouldStartVideoMuted;
        this.requireCustomClickHandler = requireCustomClickHandler;
    }
}
