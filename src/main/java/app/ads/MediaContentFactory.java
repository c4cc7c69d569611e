package app.ads;

/**
 * Provides the native ad's media content (VideoAspectProxy) over the ad's assets, a new one on
 * every call. OfflineSessionFactory reads its asset source to build the media content holder.
 */
public final class MediaContentFactory implements Provider2<VideoAspectProxy> {
    public final Provider2<NativeAdAssets> sessionSource;

    public MediaContentFactory(Provider2<NativeAdAssets> sessionSource) {
        this.sessionSource = sessionSource;
    }

    @Override
    public final VideoAspectProxy provide() {
        return new VideoAspectProxy(this.sessionSource.provide());
    }
}
