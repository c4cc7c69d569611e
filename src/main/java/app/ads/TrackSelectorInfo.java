package app.ads;

/**
 * What the track selector knew of the renderers and their track groups when it made a
 * selection (ExoPlayer's MappedTrackInfo). A TrackSelectionState keeps it with the selection; no
 * code of this client reads it back, so it has no members of its own.
 */
public final class TrackSelectorInfo {
}
