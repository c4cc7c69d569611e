package app.ads;

/**
 * A side-loaded subtitle track of a media item's playlist. The playlists built here carry none
 * (MediaPlaylist refuses any), so the entry holds nothing of its own.
 */
public final class MediaEntry {
}
