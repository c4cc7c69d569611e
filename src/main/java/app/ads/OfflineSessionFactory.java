package app.ads;

public final class OfflineSessionFactory implements Provider2 {
    public final Provider2<VideoAspectProxy> provider;

    public OfflineSessionFactory(Provider2<VideoAspectProxy> provider2) {
        provider = provider2;
    }

    /**
     * Builds a new wrapper on every call. The provider must be a MediaContentFactory, or the cast
     * fails.
     */
    @Override
    public final Object provide() {
        return new SessionWrapper(new VideoAspectProxy(((SessionSource) ((MediaContentFactory) provider).sessionSource).current()));
    }
}
