package app.ads;

/** A media item's ads configuration (MediaPlaylist.adsConfig); always null in the tree, no member read. */
public final class AdsConfig {
}
