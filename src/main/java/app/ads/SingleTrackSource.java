package app.ads;

public final class SingleTrackSource extends IndexedSelection {

public SingleTrackSource(TrackGroup trackGroup, int defaultTrackIndex, int selectionReason) {
    super(trackGroup, new int[]{defaultTrackIndex}, 0);
  }
}
