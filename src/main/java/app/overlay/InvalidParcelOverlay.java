/*
 * Overlay used when no valid overlay parcel is available: on first setup it logs, sets the
 * inherited closeReason and finishes the activity.
 */
package app.overlay;

import android.app.Activity;
import android.os.Bundle;

import ads.debug.AdLog;

public final class InvalidParcelOverlay extends OverlayActivity {

	// ========================================
	// Construction
	// ========================================

	public InvalidParcelOverlay(Activity activity) {
		super(activity);
	}

	// ========================================
	// OverlayProvider
	// ========================================

	@Override
	public final void onBundleReceived(Bundle savedInstanceState) {
		AdLog.verbose("AdOverlayParcel is null or does not contain valid overlay type.");
		// This is the same value AdOverlayActivity passes to onFinishRequested.
		closeReason = 4;
		activity.finish();
	}
}
