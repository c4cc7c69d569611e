/*
 * Playback clock that defers to an optional delegate clock and otherwise falls back to its own
 * PausableClock wrapped around the given Clock2.
 */
package app.ads;

public final class PlaybackClockImpl implements PlaybackClock {
    public PlaybackClock delegate;
    public boolean initialized;
    public final PausableClock pausableClock;
    public final MediaSession session;
    public TrackSink trackSink;
    public boolean updating;

    public PlaybackClockImpl(MediaSession session, Clock2 clock) {
        this.session = session;
        this.pausableClock = new PausableClock(clock);
        this.initialized = true;
    }

    @Override
    public final void setSpeed(PlaybackParameters parameters) {
        PlaybackClock playbackClock = this.delegate;
        if (playbackClock != null) {
            playbackClock.setSpeed(parameters);
            // The delegate may adjust the requested speed, so its accepted value is read back and
            // mirrored into the pausable clock; the fallback then reports the same speed when no
            // delegate is set.
            parameters = this.delegate.getSpeed();
        }
        this.pausableClock.setSpeed(parameters);
    }

    @Override
    public final PlaybackParameters getSpeed() {
        PlaybackClock playbackClock = this.delegate;
        return playbackClock != null ? playbackClock.getSpeed() : this.pausableClock.speed;
    }

    @Override
    public final long getPosition() {
        throw null;
    }
}
