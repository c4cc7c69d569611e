package app.ads;

/** Passes the playing flag and position to the target's video view. */
public final class DelayedCallRunnable implements Runnable {
  public final ExoPlayerAdapterView target;
  public final boolean playing;
  public final long position;
  
  public DelayedCallRunnable(ExoPlayerAdapterView target, boolean playing, long position) {
    this.target = target;
    this.playing = playing;
    this.position = position;
  }

  @Override
  public final void run() {
    // target.videoView is read when this runs, not when it is constructed; the flag and position
    // are the values captured earlier.
    target.videoView.updatePlayback(playing, position);
  }
}
