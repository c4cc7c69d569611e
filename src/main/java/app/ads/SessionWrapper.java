package app.ads;

/**
 * The native ad's media content holder: the media content (aspect ratio and drawable of the
 * native ad's main image / video) built by OfflineSessionFactory, and the video controller the
 * native ad view wrapper hands over under this holder's monitor.
 */
public final class SessionWrapper {
    public final VideoAspectProxy mediaContent;
    public VideoController videoController;

    public SessionWrapper(VideoAspectProxy mediaContent) {
        this.mediaContent = mediaContent;
    }
}
