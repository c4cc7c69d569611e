/*
 * Runnable that passes a stored visibility value to the VideoUnderlayView set as listener on an
 * ExoPlayerAdapterView, and does nothing when no listener is set.
 */
package app.ads;

public final class VisibilityNotifier implements Runnable {

  public final ExoPlayerAdapterView view;

  public final int visibility;

  public VisibilityNotifier(ExoPlayerAdapterView exoPlayerAdapterView, int visibility) {
    this.view = exoPlayerAdapterView;
    this.visibility = visibility;
  }

  @Override
  public void run() {
    ExoPlayerAdapterView exoPlayerAdapterView = this.view;
    int visibility = this.visibility;
    ParametersNonNullMarker listener = exoPlayerAdapterView.listener;
    // The listener must be a VideoUnderlayView, or this cast throws ClassCastException.
    if (listener != null) {
      ((VideoUnderlayView) listener).onWindowVisibilityChanged(visibility);
    }
  }
}
