package app.ads;

/** The tracks of a prepared ProgressivePeriod and, per track, what has happened to it. */
public final class TrackState {
  public final FloatingSet format;
  // Whether each track is audio or video.
  public final boolean[] isAudioVideo;
  // Whether each track is enabled (selected).
  public final boolean[] enabled;
  // Whether each track's format has been passed downstream.
  public final boolean[] pending;

  public TrackState(FloatingSet format, boolean[] isAudioVideo) {
    this.format = format;
    this.isAudioVideo = isAudioVideo;
    this.enabled = new boolean[format.size];
    this.pending = new boolean[format.size];
  }
}
