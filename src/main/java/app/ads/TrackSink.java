/*
 * Declares what a track renderer exposes: its name and track type, state and buffer queries,
 * volume and priority, start, pause and stop, seeking, release and reset, and configuration from
 * TrackFormat arrays with a clock source and timing values.
 */
package app.ads;

public interface TrackSink {
    String getName();

    /** The kind of track it renders: 1 audio, 2 video (ExoPlayer's C.TRACK_TYPE_*). */
    int getTrackType();

    int getState();

    boolean isEnded();

    boolean hasPendingData();

    void setPriority(int priority);

    void setVolume(float left, float right);

    void start();

    void pause();

    void stop();

    boolean isPlaying();

    boolean isPaused();

    void seekTo(long time);

    PlaybackClock getPlaybackClock();

    void release();

    void clearBuffers();

    void reset();

    void updateRange(long start, long end);

    void configure(UnitValue config, TrackFormat[] formats, MediaClockSource clock,
            long startTime, boolean resetState, boolean audioOnly, long offset, long duration);

    void load(TrackFormat[] formats, MediaClockSource clock, long startTime,
            long duration);

    MediaClockSource getClockSource();

    TrackInfo getTrackInfo();

    int getBufferSize();

    long getDurationUs();
}
