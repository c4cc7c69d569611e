package app.ads;

/**
 * The DRM configuration of a media item (ExoPlayer's DrmConfiguration). The ads' media items are
 * never protected: MediaPlaylist always holds none, and nothing reads one.
 */
public final class DrmConfig {
    private DrmConfig() {
    }
}
