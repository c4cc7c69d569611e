package app.ads;

/**
 * What an AudioTrackReleaser reports to (ExoPlayer DefaultAudioSink's releasing condition):
 * released is closed while an old AudioTrack is being flushed and released on its own thread, and
 * opened again when that is done, so that a new track can wait for it. It starts open.
 */
public final class TrackOwner {
    public final ConditionVariable2 released = new ConditionVariable2(Clock2.DEFAULT);

    public TrackOwner() {
        released.open();
    }
}
