package app.ads;

/**
 * A clock that gives the playback position (ExoPlayer's MediaClock): the position in
 * microseconds and the playback parameters it advances by.
 */
public interface MediaClock {
    long getPositionUs();

    PlaybackParameters getPlaybackParameters();

    /** Sets the parameters and returns those now in use. */
    PlaybackParameters setPlaybackParameters(PlaybackParameters parameters);
}
