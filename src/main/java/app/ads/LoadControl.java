package app.ads;

/**
 * Decides how much media the player buffers (ExoPlayer's LoadControl; AdaptiveLoadControl is the
 * one in the tree): told of the player's start, track selection, stop and release, it hands out
 * the buffer allocator and answers whether to keep loading and whether playback may start.
 */
public interface LoadControl {
    /** The player was prepared. */
    void start();

    /** Tracks were selected: the renderers, their track groups and the selections. */
    void prepare(TrackSink[] trackSinks, FloatingSet trackGroups, TrackSelection[] selections);

    /** The player stopped. */
    void stop();

    /** The player was released. */
    void pause();

    /** The allocator media buffers are taken from. */
    TokenBucket getTrackGroups();

    /** How much media behind the playback position is kept, in microseconds. */
    long getPosition();

    /** Whether that back buffer is kept from the previous key frame. */
    boolean isPlaying();

    boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed);

    boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs);
}
