/*
 * When run, stops the listener's progress timer and posts a ResetStateRunnable for it to the main
 * handler; with no listener it does nothing.
 */
package app.ads;

import ads.debug.ActivityLauncher;

public final class ClearStateRunnable implements Runnable {
  public final ExoPlayerAdapterView owner;

  @Override
  public final void run() {
    ParametersNonNullMarker listener = this.owner.listener;
    if (listener != null) {
      // A listener of any other type throws ClassCastException here.
      VideoUnderlayView videoUnderlayView = (VideoUnderlayView) listener;
      videoUnderlayView.progressTimer.stop();
      ActivityLauncher.mainHandler.post(new ResetStateRunnable(videoUnderlayView));
    }
  }

  public ClearStateRunnable(ExoPlayerAdapterView exoPlayerAdapterView) {
        this.owner = exoPlayerAdapterView;
    }
}
