package app.ads;

/**
 * The ad playback state of a media period (ExoPlayer's AdPlaybackState). EMPTY is the state of a
 * period with no ads, the one placeholder timelines report.
 */
public final class AdState {
    public static final AdState EMPTY = new AdState();

    public AdState() {
    }
}
