package app.ads;

/**
 * What a renderer can play (ExoPlayer's RendererCapabilities), as TrackSink.getTrackInfo gives it.
 * No caller reads a member of it.
 */
public interface TrackInfo {
}
