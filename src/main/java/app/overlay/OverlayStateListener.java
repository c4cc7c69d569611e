package app.overlay;

/**
 * Receives fullscreen changes and a dismissal with an integer reason.
 */
public interface OverlayStateListener {

	void onFullscreenChanged(boolean isFullscreen);

	void onDismissed(int closeInitReason);
}
