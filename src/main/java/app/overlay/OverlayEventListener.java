/*
 * Callbacks for overlay lifecycle events; AdOverlayActivity reports its close through
 * onFinishRequested.
 */
package app.overlay;

public interface OverlayEventListener {

	// ========================================
	// APIs
	// ========================================

	void onResume();

	void onPause();

	void onFinishRequested(int closeReason);

	void onClosed();

	void onStop();

	void onBackPressed();
}
