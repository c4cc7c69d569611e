/*
 * Reports a window focus change to a VideoUnderlayView as a windowFocusChanged event whose
 * hasWindowFocus value is the boolean as text.
 */
package app.ads;

public final class WindowFocusRunnable implements Runnable {
  public final VideoUnderlayView owner;
  public final boolean hasFocus;

  @Override
  public final void run() {
    VideoUnderlayView videoUnderlayView = this.owner;
    boolean hasFocus = this.hasFocus;
    if (videoUnderlayView != null) {
      videoUnderlayView.sendEvent("windowFocusChanged", "hasWindowFocus", String.valueOf(hasFocus));
      return;
    }
    // With a null owner, throwing null raises a NullPointerException.
    throw null;
  }

  public WindowFocusRunnable(VideoUnderlayView videoUnderlayView, boolean hasFocus) {
        this.owner = videoUnderlayView;
        this.hasFocus = hasFocus;
    }
}
