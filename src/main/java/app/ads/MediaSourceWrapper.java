package app.ads;

/**
 * A media source of the playlist (ExoPlayer's MaskingMediaSource) as {@link MediaSourceHolder}
 * keeps it: until the wrapped source reports its own timeline, the timeline shown for it is a
 * placeholder for its media item.
 */
public final class MediaSourceWrapper {
    public final PlaybackController mediaSource;
    public final boolean useLazyPreparation;
    public Timeline config;

    public MediaSourceWrapper(PlaybackController mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        this.useLazyPreparation = useLazyPreparation;
        this.config = new PlaceholderTimeline(mediaSource.getTimeline());
    }
}
