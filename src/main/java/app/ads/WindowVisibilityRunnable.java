package app.ads;

/**
 * Posted by VideoUnderlayView.onWindowVisibilityChanged: tells the page whether the video's window
 * is now visible, as WindowFocusRunnable does for focus.
 */
public final class WindowVisibilityRunnable implements Runnable {
    public final VideoUnderlayView owner;
    public final boolean visible;

    public WindowVisibilityRunnable(VideoUnderlayView owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public final void run() {
        // The flag is sent as the string "true" or "false".
        this.owner.sendEvent("windowVisibilityChanged", "isVisible", String.valueOf(this.visible));
    }
}
