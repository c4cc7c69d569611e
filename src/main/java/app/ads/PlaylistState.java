/*
 * Record of a playlist: its media source holders, shuffle order, starting window index and start
 * position, read through static accessors that take the state as an argument.
 */
package app.ads;

import java.util.List;

public final class PlaylistState {
    public final int windowIndex;
    public final List<MediaSourceHolder> mediaSources;
    public final Permutation shuffleOrder;
    public final long positionUs;

    public PlaylistState(List mediaSources, Permutation defaultShuffleOrder, int windowIndex, long positionUs) {
        // Stores the caller's list reference as it is, so later changes to that list are visible
        // here.
        this.mediaSources = mediaSources;
        this.shuffleOrder = defaultShuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    public static long getPositionUs(PlaylistState playlistState) {
        return playlistState.positionUs;
    }

    public static int getWindowIndex(PlaylistState playlistState) {
        return playlistState.windowIndex;
    }

    public static Permutation getShuffleOrder(PlaylistState playlistState) {
        return playlistState.shuffleOrder;
    }

    public static List getMediaSources(PlaylistState playlistState) {
        return playlistState.mediaSources;
    }
}
