package app.ads;

/**
 * TrackSelection subclass with no added behaviour; only source and i reach the base (ExoPlayer's
 * fixed track selection, as SingleTrackSource).
 */
public final class SequencedTrack extends TrackSelection {
    public SequencedTrack(TrackGroup source, int i, int i2) {
        super(source, new int[] {i}, 0);
    }
}
