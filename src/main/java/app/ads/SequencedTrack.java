package app.ads;

/**
 * TrackBase subclass with no added behaviour; only source and i reach the base.
 */
public final class SequencedTrack extends TrackBase {
    public SequencedTrack(TrackSource source, int i, int i2) {
        super(source, i);
    }
}
