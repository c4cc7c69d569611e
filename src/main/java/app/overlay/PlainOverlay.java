package app.overlay;

import android.app.Activity;

/**
 * Adds nothing to OverlayActivity; it only hands the activity to the superclass constructor.
 */
public final class PlainOverlay extends OverlayActivity {

	// ========================================
	// Construction
	// ========================================

	public PlainOverlay(Activity activity) {
		super(activity);
	}
}
