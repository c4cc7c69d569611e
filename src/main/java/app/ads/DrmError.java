package app.ads;

/**
 * The DRM scheme of a format is not supported (ExoPlayer's UnsupportedDrmException with reason
 * REASON_UNSUPPORTED_SCHEME): the DRM session SampleQueue opens for a format that carries DRM data
 * fails with it, as no DRM session manager is available to the ad player.
 */
public final class DrmError extends Exception {
    public DrmError() {
        super("Unsupported DRM scheme");
    }
}
