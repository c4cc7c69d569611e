/*
 * Selection of exactly one track of the group, the one at defaultTrackIndex.
 */
package app.ads;

public final class SingleTrackSource extends TrackSelection {

public SingleTrackSource(TrackGroup trackGroup, int defaultTrackIndex, int selectionReason) {
    super(trackGroup, new int[]{defaultTrackIndex}, 0);
  }
}
